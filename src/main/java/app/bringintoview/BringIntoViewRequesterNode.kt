package app.bringintoview

import nodes.TreeNode

/**
 * The node registered with its [BringIntoViewRequesterImpl] while it is attached.
 */
class BringIntoViewRequesterNode() : TreeNode() {

    /**
     * While this is null, attach and detach register nothing.
     */
    var requester: BringIntoViewRequesterImpl? = null

    /**
     * Removing before adding keeps a re-attach from listing the node twice.
     */
    override fun onAttach() {
        // Removed first so the node is never listed twice.
        requester?.let {
            it.requests.remove(this)
        }
        requester?.let {
            it.requests.add(this)
        }
    }

    /**
     * Detached nodes are dropped so they receive no further requests.
     */
    override fun onDetach() {
        val localRequester = requester
        localRequester?.let {
            it.requests.remove(this)
        }
    }

    override fun shouldAutoInvalidate(): Boolean = false
}
