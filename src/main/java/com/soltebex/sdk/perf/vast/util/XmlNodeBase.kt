package com.soltebex.sdk.perf.vast.util

import xml.DatabaseQueries

/** A VAST ad body (InLine or Wrapper): its creatives, impression and error trackers. */
open class XmlNodeBase(node: Any?) : DatabaseQueries(node) {
    @JvmField
    var selector: CompanionSelector? = null

    @JvmField
    var impressions: ArrayList<Any?> = ArrayList()

    @JvmField
    var errors: ArrayList<Any?> = ArrayList()
}
