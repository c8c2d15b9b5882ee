package testing

import android.view.View
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * A web view whose pages load: Robolectric's renders nothing and calls none of its client's page
 * callbacks, so the ad SDK (which shows an ad once its page has loaded) would wait for ever. Each
 * load here reports the page started and finished to the view's client, as a real one does.
 * Robolectric's also measures and lays out as nothing (0 x 0); here it takes the size and place its
 * parent gives it, as a real one showing a page that fits does.
 */
@Implements(WebView::class)
class LoadingWebView : ShadowWebView() {
    @Implementation
    protected fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        ReflectionHelpers.callInstanceMethod<Unit>(View::class.java, realView, "setMeasuredDimension",
            ClassParameter.from(Int::class.javaPrimitiveType, View.getDefaultSize(0, widthMeasureSpec)),
            ClassParameter.from(Int::class.javaPrimitiveType, View.getDefaultSize(0, heightMeasureSpec)))
    }

    @Implementation
    protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean =
        reflector(ViewFrame::class.java, realView).setFrame(left, top, right, bottom)

    @ForType(View::class)
    private interface ViewFrame {
        @Direct
        fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean
    }

    @Implementation
    override fun loadUrl(url: String) {
        // A script run in the page loads no page.
        performSuccessfulPageLoadClientCallbacks()
        super.loadUrl(url)
    }

    @Implementation
    override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        performSuccessfulPageLoadClientCallbacks()
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }
}
