package com.soltebex.sdk.perf.vast.util

/** A VAST Wrapper: the URL of the next VAST document, its error trackers and verification. */
class VastNodeElement(node: Any?) : XmlNodeBase(node) {
    @JvmField
    var ads: ArrayList<Any?> = ArrayList()

    @JvmField
    var wrapperUrl: String? = null

    @JvmField
    var verification: MAdvertiseVerification? = null
}
