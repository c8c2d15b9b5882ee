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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import app.flow.ChannelEmitter
import app.player.PlaybackSpeed
import app.playerstate.PlayerScreenState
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
) {
    /**
     * Adds or removes the playing item as a favourite (EventTracker), as the car's favourite
     * action does; [selectedChapter] is not read.
     */
    suspend fun toggleFavoriteAction(selectedChapter: MutableStateFlow<Any?>) {
        eventTracker.track(autoplayPolicy.currentItem().first().permalink)
    }

    /** Pauses while the player plays, plays otherwise. */
    suspend fun togglePlayback() {
        val controller = rewindAction.playerController
        controller.runInDispatcher({ if (it.isPlaying) it.pause() else it.play() }, controller.player)
    }

    /** The queue's next item (the app player's seekToNext runs SeekToNextTask); [selectedChapter] is not read. */
    suspend fun next(selectedChapter: MutableStateFlow<Any?>) {
        val controller = rewindAction.playerController
        controller.runInDispatcher({ it.seekToNext() }, controller.player)
    }

    /** The queue's previous item (the app player's seekToPrevious runs SeekToPreviousTask); the arguments are not read. */
    suspend fun previous(state: PlayerScreenState, events: ChannelEmitter) {
        val controller = rewindAction.playerController
        controller.runInDispatcher({ it.seekToPrevious() }, controller.player)
    }

    /** Sets the player's speed. */
    suspend fun changeSpeed(speed: PlaybackSpeed) {
        val controller = rewindAction.playerController
        controller.runInDispatcher({ it.setPlaybackSpeed(speed.speed) }, controller.player)
    }
}
