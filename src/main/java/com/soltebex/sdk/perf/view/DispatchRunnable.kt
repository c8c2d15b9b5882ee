package com.soltebex.sdk.perf.view

// Runs one of several small tasks on [target], chosen by [kind].
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        // Each branch casts target to the type it expects, so a mismatched kind and target fails
        // with ClassCastException. Any kind not listed, including negatives and values above 17,
        // goes to the final branch.
        when (kind) {
            0 -> {
                val view = target as InAppView
                // webView must still be set. It is nulled right after destroy, so a second run for
                // the same view throws.
                view.webView!!.destroy()
                view.webView = null
            }

        }
    }
}
