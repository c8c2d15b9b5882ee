package ads.player

/**
 * When the last ad started (ms since the epoch), written by the ad player's script; the ad
 * polling waits out the capping period from it. 0 until an ad has played.
 */
class AdRecord {
    var timestamp: Long = 0L

    val startTime: Long get() = timestamp

    /** Set when an ad finishes, so the capping period runs from then. */
    var lastAdFinishedAt: Long
        get() = timestamp
        set(value) {
            timestamp = value
        }
}
