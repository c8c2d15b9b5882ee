package app.player2

import app.playback7.ChapterRepository
import autoplay.SourceSwitcher
import offline.ChapterDownloader
import offline.EpisodeSyncer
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
)
