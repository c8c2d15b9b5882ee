// Stand-in for the OMID SDK (IAB Open Measurement, partner build), which no registry serves.
package com.iab.omid.library.madvertise.adsession

import android.webkit.WebView

class AdSessionContext private constructor(
    val partner: Partner,
    val webView: WebView?,
    val customReferenceData: String?,
    val verificationScriptResources: List<VerificationScriptResource>,
    val contentUrl: String?
) {
    companion object {
        @JvmStatic
        fun createHtmlAdSessionContext(partner: Partner, webView: WebView, contentUrl: String?, customReferenceData: String?) =
            AdSessionContext(partner, webView, customReferenceData, emptyList(), contentUrl)

        /**
         * The omidJsScriptContent argument is ignored here, while OMID's native context keeps that
         * script content.
         */
        @JvmStatic
        fun createNativeAdSessionContext(
            partner: Partner,
            omidJsScriptContent: String?,
            verificationScriptResources: List<VerificationScriptResource>,
            contentUrl: String?,
            customReferenceData: String?
        ) = AdSessionContext(partner, null, customReferenceData, ArrayList(verificationScriptResources), contentUrl)
    }
}
