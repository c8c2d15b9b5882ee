package app.player2

import account.AuthProvider
import app.channels.EventTracker
import autoplay.CoroutineHolder
import autoplay.DeviceInfo
import autoplay.SourceSwitcher
import player.AutoplayConfig
import player.AutoplayPolicy
import player.OfflineChapterUpdate
import player.PlayableQueue
import time.Clock

/**
 * The player screen's controller (di6 module 16, KoinDefinitions 26): the playback use cases over
 * the app's player (app.player4.PlayerController, through the holders), the queue, the current
 * playback and the chapter and stream actions, for PlayerViewModel. Not the player4 controller
 * itself: that one drives the media3 player and is a single.
 */
class PlayerController(
    /** Rewinds the player (seekBack), as ActionHandler's rewind does. */
    val rewindAction: CoroutineHolder,
    val playableQueue: PlayableQueue,
    val autoplayPolicy: AutoplayPolicy,
    val offlineChapterUpdate: OfflineChapterUpdate,
    /** Skips forward (seekForward), as ActionHandler's seek forward does. */
    val seekForwardAction: DeviceInfo,
    val sourceSwitcher: SourceSwitcher,
    val autoplayConfig: AutoplayConfig,
    val eventTracker: EventTracker,
    val authProvider: AuthProvider,
    val chapterPlaybackHandler: ChapterPlaybackHandler,
    /** Exports the playing track to the linked service's playlist (SearchService). */
    val playlistExporter: StreamPlaybackController,
    val clock: Clock,
)
