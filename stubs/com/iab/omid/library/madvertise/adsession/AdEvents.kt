// Stand-in for the OMID SDK (IAB Open Measurement, partner build), which no registry serves.
package com.iab.omid.library.madvertise.adsession

import com.iab.omid.library.madvertise.adsession.media.VastProperties

class AdEvents private constructor(private val session: AdSession) {
    fun impressionOccurred() {
        check(session.isStarted) { "AdSession is not started" }
        session.events.add("impression")
    }

    fun loaded() {
        session.events.add("loaded")
    }

    fun loaded(vastProperties: VastProperties) {
        session.events.add("loaded")
    }

    companion object {
        @JvmStatic
        fun createAdEvents(session: AdSession) = AdEvents(session)
    }
}
