package com.soltebex.sdk.perf.util

import android.content.Context
import android.location.Location
import android.widget.RelativeLayout
import com.soltebex.sdk.perf.request.MNGRequestAdResponse

/** Minified names under which some callers reach the SDK's own enums and helpers. */
@Suppress("ClassName")
typealias e_2 = CornerPosition

@Suppress("ClassName")
typealias f_2 = CreativeType2

/** The impression scripts' web view (a = injectImpressions). */
@Suppress("ClassName")
typealias l_2 = ImpressionWebView

fun ImpressionWebView.a(response: MNGRequestAdResponse?) = injectImpressions(response)

/** AdUtils' statics: b = buildAlignmentParams, i = getLastKnownLocation. */
@Suppress("ClassName")
object o_2 {
    @JvmStatic
    fun b(corner: CornerPosition): RelativeLayout.LayoutParams = AdUtils.buildAlignmentParams(corner)

    @JvmStatic
    fun i(context: Context): Location? = AdUtils.getLastKnownLocation(context)
}
