package app.ads4

import kotlin.time.Duration.Companion.seconds

/** The visual ads' timings: interstitial capping and polling, banner retry. */
object ErrorFactory {
    /** The least time between two interstitials. */
    val cappingPeriod = 60.seconds

    /** How often the loop asks for an interstitial once the capping period is over. */
    val requestInterval = 30.seconds

    /** The wait before a failed banner is requested again. */
    val bannerRetryDelay = 30.seconds
}
