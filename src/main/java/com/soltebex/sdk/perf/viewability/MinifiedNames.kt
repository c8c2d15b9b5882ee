package com.soltebex.sdk.perf.viewability

import android.view.View

/** The minified name under which the SDK's kind classes reach the OMID session manager. */
@Suppress("ClassName")
object b_2 {
    @JvmStatic
    fun a(): b_2 = this

    /** Declares [views] as friendly obstructions over [adView] (registerOBS). */
    fun j(adView: View, vararg views: View?) = OmidSessionManager.getInstance().registerOBS(adView, *views)

    /** Signals [adView]'s impression (signalImpression). */
    fun m(adView: View) = OmidSessionManager.getInstance().signalImpression(adView)
}
