// Stand-in for the OMID SDK (IAB Open Measurement, partner build), which no registry serves.
package com.iab.omid.library.madvertise.adsession

import android.view.View

/** Records what the SDK signals; nothing is measured or sent. */
class AdSession private constructor(val configuration: AdSessionConfiguration, val context: AdSessionContext) {
    var adView: View? = null
        private set
    var isStarted = false
        private set
    var isFinished = false
        private set
    val friendlyObstructions = ArrayList<View>()
    val events = ArrayList<String>()

    fun registerAdView(view: View?) {
        adView = view
    }

    fun start() {
        isStarted = true
    }

    fun finish() {
        isFinished = true
    }

    fun addFriendlyObstruction(view: View, purpose: FriendlyObstructionPurpose, reason: String?) {
        friendlyObstructions.add(view)
    }

    companion object {
        @JvmStatic
        fun createAdSession(configuration: AdSessionConfiguration, context: AdSessionContext) = AdSession(configuration, context)
    }
}
