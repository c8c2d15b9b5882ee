package timing

/**
 * When the ad over the player last finished (ms since the epoch), written by the ad status
 * callback; the next ad is scheduled from it. 0 until an ad has finished.
 */
class AdTiming {
    var lastAdFinishedAt: Long = 0L
}
