// Stand-in for the OMID SDK (IAB Open Measurement, partner build), which no registry serves.
package com.iab.omid.library.madvertise.adsession.media

import com.iab.omid.library.madvertise.adsession.AdSession

/** Records the media events of a video session. */
class MediaEvents private constructor(private val session: AdSession) {
    /**
     * Only the event name is kept: the volume, player state and interaction type arguments are
     * ignored, and nothing reaches a measurement script as in OMID.
     */
    private fun record(event: String) {
        session.events.add(event)
    }

    /**
     * Only the duration is checked here; OMID also rejects a volume outside 0 to 1.
     */
    fun start(duration: Float, mediaPlayerVolume: Float) {
        require(duration > 0f) { "Invalid Media duration" }
        record("start")
    }

    fun firstQuartile() = record("firstQuartile")

    fun midpoint() = record("midpoint")

    fun thirdQuartile() = record("thirdQuartile")

    fun complete() = record("complete")

    fun pause() = record("pause")

    fun resume() = record("resume")

    fun bufferStart() = record("bufferStart")

    fun bufferFinish() = record("bufferFinish")

    fun volumeChange(volume: Float) = record("volumeChange")

    fun playerStateChange(playerState: PlayerState) = record("playerStateChange")

    fun adUserInteraction(interactionType: InteractionType) = record("adUserInteraction")

    companion object {
        @JvmStatic
        fun createMediaEvents(session: AdSession) = MediaEvents(session)
    }
}
