package app.player2

import app.playback7.ChapterRepository
import autoplay.SourceSwitcher
import offline.ChapterDownloader
import offline.EpisodeSyncer
import app.flow.ChannelEmitter
import app.player.state.LoginRequiredEvent
import errors.NotReadyError
import outcome.Failure
import time.Clock

/**
 * The player screen's chapter actions (di6 module 16, KoinDefinitions 24): what it needs to sync,
 * download and reload a podcast chapter. A new one per lookup; [PlayerController] takes it.
 */
class ChapterPlaybackHandler(
    val episodeSyncer: EpisodeSyncer,
    val chapterDownloader: ChapterDownloader,
    val sourceSwitcher: SourceSwitcher,
    val chapterRepository: ChapterRepository,
    val clock: Clock,
) {
    /**
     * Marks the chapter finished at its position (ChapterRepository.loadChapter); without a
     * signed-in session the screen opens sign in. [isPremium] is not read.
     */
    suspend fun markAsPlayed(permalink: String, isPremium: Boolean, events: ChannelEmitter) {
        val result = chapterRepository.loadChapter(permalink)
        if (result is Failure && result.error is NotReadyError) events.send(LoginRequiredEvent)
    }
}
