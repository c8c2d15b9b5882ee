package app.vastoptions

import com.soltebex.sdk.perf.vast.VastListener

/**
 * The VAST listener of a banner's VAST player: the banner reports its own load and clicks, so the
 * player's callbacks need nothing more.
 */
class DefaultVastOptions : VastListener {
    override fun onReady() {}

    override fun onAdShown() {}

    override fun onAdError(e: Exception) {}

    override fun onAdClicked() {}

    override fun onExpand() {}
}
