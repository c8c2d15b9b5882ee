package app.webview

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.soltebex.util.MNGDebugLog

/**
 * The ad SDK's chrome client for its players' web views (kind 1, the VPAID player): the page's
 * console goes to the SDK's debug log.
 */
class WebChromeClientImpl(private val kind: Int) : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        MNGDebugLog.d("WebChromeClientImpl", "[$kind] " + consoleMessage.message())
        return true
    }
}
