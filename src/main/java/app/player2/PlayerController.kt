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
    val coroutineHolder: CoroutineHolder,
    val playableQueue: PlayableQueue,
    val autoplayPolicy: AutoplayPolicy,
    val offlineChapterUpdate: OfflineChapterUpdate,
    val deviceInfo: DeviceInfo,
    val sourceSwitcher: SourceSwitcher,
    val autoplayConfig: AutoplayConfig,
    val eventTracker: EventTracker,
    val authProvider: AuthProvider,
    val chapterPlaybackHandler: ChapterPlaybackHandler,
    val streamPlaybackController: StreamPlaybackController,
    val clock: Clock,
)
