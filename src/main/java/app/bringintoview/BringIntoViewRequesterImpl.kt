package app.bringintoview

import app.dispatch.SingleCaptureLambda
import rects.Bounds
import relocation.BringIntoViewUtils
import vectors.ObjectVector

/**
 * A bring into view requester keeps track of local bring into view requests.
 */
class BringIntoViewRequesterImpl() {
    /**
     * The vector starts with 16 slots.
     */
    val requests = ObjectVector(arrayOfNulls<BringIntoViewRequesterNode>(16))

    /**
     * Traverse the current set of requests and bring them all into view.
     */
    suspend fun sendRequests(coordinates: Bounds) {
        // Slots past size may be null, so only the first size entries are visited.
        val content = requests.content
        val size = requests.size
        for (i in 0 until size) {
            BringIntoViewUtils.bringIntoView(content[i] as BringIntoViewRequesterNode, SingleCaptureLambda(coordinates, 23))
        }
    }
}
