package com.soltebex.util

import org.json.JSONException
import org.json.JSONObject

/**
 * One placement's capping, as the capping manager keeps it: once as the placement's settings and
 * once as the running status it counts down (d capping, e shift, f period, g period delay in
 * seconds, h when the delay started). a, b and c are the status' histories of capped (_N_) and
 * passed (_Y_) requests: by capping and shift, by period, and overall.
 */
@Suppress("ClassName")
class b_2(
    @JvmField var d: Int,
    @JvmField var e: Int,
    @JvmField var f: Int,
    @JvmField var g: Int
) {
    @JvmField
    var a = ""

    @JvmField
    var b = ""

    @JvmField
    var c = ""

    @JvmField
    var h = 0L

    /** A status saved by [a]. */
    @Throws(JSONException::class)
    constructor(json: String) : this(0, 0, 0, 0) {
        val saved = JSONObject(json)
        d = saved.getString("capping").toInt()
        e = saved.getString("cappingShift").toInt()
        f = saved.getString("cappingPeriod").toInt()
        g = saved.getString("cappingPeriodDelay").toInt()
        h = saved.getString("cappingPeriodStart").toLong()
        a = saved.optString("cappingAndShiftHistory")
        b = saved.optString("cappingAndPeriodHistory")
        c = saved.optString("cappingHistory")
    }

    fun a(): String = JSONObject()
        .put("capping", d.toString())
        .put("cappingShift", e.toString())
        .put("cappingPeriod", f.toString())
        .put("cappingPeriodDelay", g.toString())
        .put("cappingPeriodStart", h.toString())
        .put("cappingAndShiftHistory", a)
        .put("cappingAndPeriodHistory", b)
        .put("cappingHistory", c)
        .toString()
}
