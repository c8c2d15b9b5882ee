package com.soltebex.sdk.perf.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import com.soltebex.sdk.perf.mraid.MraidWebViewClient

/**
 * The SDK's in-app browser (AdUtils.openUrl with LandingType.INAPP): shows "extra_url" in a
 * WebView whose client (MraidWebViewClient kind 2) opens store and app links outside.
 */
class MNGInAppWebView : Activity() {
    /** The URL the client last started to load, and the last one no activity could open. */
    private var loadingUrl: String? = null
    private var unhandledUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("extra_url")
        if (url == null) {
            finish()
            return
        }
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = MraidWebViewClient(this, 2)
        setContentView(webView)
        webView.loadUrl(url)
    }

    companion object {
        @JvmStatic
        fun onUrlLoading(webView: MNGInAppWebView, url: String) {
            webView.loadingUrl = url
        }

        /** A store or app link went to another activity: the browser page is done. */
        @JvmStatic
        fun onExternalActivityStarted(webView: MNGInAppWebView) {
            webView.finish()
        }

        /** An "intent:" link no activity resolves loads its browser_fallback_url instead. */
        @JvmStatic
        fun tryHandleUrl(webView: MNGInAppWebView, url: String, view: WebView): Boolean {
            if (!url.startsWith("intent:")) return false
            val fallback = try {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME).getStringExtra("browser_fallback_url")
            } catch (e: Exception) {
                null
            } ?: return false
            webView.loadingUrl = fallback
            view.loadUrl(fallback)
            return true
        }

        @JvmStatic
        fun onUrlNotHandled(webView: MNGInAppWebView, url: String) {
            webView.unhandledUrl = url
        }

        /** Read by the delayed check that closes a page stuck on a link nothing could open. */
        @JvmStatic
        fun a(webView: MNGInAppWebView): String? = webView.loadingUrl

        @JvmStatic
        fun b(webView: MNGInAppWebView): String? = webView.unhandledUrl
    }
}
