package clicks

import android.view.View
import android.webkit.WebView
import com.soltebex.sdk.perf.vpaid.VpaidPlayerView

/** The VPAID player's play button (kind 6): the player's page plays and the button goes. */
class ClickListener(private val target: Any, @Suppress("UNUSED_PARAMETER") kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val player = target as VpaidPlayerView
        for (index in 0 until player.childCount) {
            (player.getChildAt(index) as? WebView)?.loadUrl("javascript:play()")
        }
        v?.visibility = View.GONE
    }
}
