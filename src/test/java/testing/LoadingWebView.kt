package testing

import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * A web view whose pages load: Robolectric's renders nothing and calls none of its client's page
 * callbacks, so the ad SDK (which shows an ad once its page has loaded) would wait for ever. Each
 * load here reports the page started and finished to the view's client, as a real one does.
 */
@Implements(WebView::class)
class LoadingWebView : ShadowWebView() {
    @Implementation
    override fun loadUrl(url: String) {
        performSuccessfulPageLoadClientCallbacks()
        super.loadUrl(url)
    }

    @Implementation
    override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        performSuccessfulPageLoadClientCallbacks()
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }
}
