// Stand-in for the OMID SDK (IAB Open Measurement, partner build), which no registry serves.
package com.iab.omid.library.madvertise.adsession

import java.net.URL

class VerificationScriptResource private constructor(val vendorKey: String?, val resourceUrl: URL, val verificationParameters: String?) {
    companion object {
        @JvmStatic
        fun createVerificationScriptResourceWithParameters(vendorKey: String?, resourceUrl: URL, verificationParameters: String?) =
            VerificationScriptResource(vendorKey, resourceUrl, verificationParameters)

        @JvmStatic
        fun createVerificationScriptResourceWithoutParameters(resourceUrl: URL) =
            VerificationScriptResource(null, resourceUrl, null)
    }
}
