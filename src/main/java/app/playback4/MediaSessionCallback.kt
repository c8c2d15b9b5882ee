/*
 * Implements the base session callback, turning controller requests into coroutines on scope and
 * returning Guava futures that complete when those coroutines end. Added items go through the
 * addMediaItems extension, resumption through resumeMediaItems, and custom commands through
 * performCustomAction. Those extensions reach their collaborators through the constructor's public
 * properties. On connection a controller gets the default commands, plus library commands for a
 * library session, plus one session command per CustomAction entry.
 */
package app.playback4

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSession.ControllerInfo
import androidx.media3.session.MediaSession.MediaItemsWithStartPosition
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import android.os.Bundle
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.future
import app.logging.Log2
import app.dispatch.Dispatcher
import app.storage.LocalSource
import app.config.AppConfig
import app.paging.PageLoader
import app.playback.PermalinkQueueLoader
import app.playback.PodcastQueueRepository
import app.playback.RadioQueueUseCase
import app.media.actions.CustomAction
import app.playback2.ActionHandler
import app.search.SearchRepository
import autoplay.PlayableSourceBuilder

/**
 * Provides MediaSession Actions: resolving added media items and playback resumption.
 */
open class MediaSessionCallback(
        val scope: CoroutineScope,
        val customActionHandler: ActionHandler,
        val searchSource: SearchRepository,
        val contentLoader: PageLoader,
        val mediaResolver: PlayableSourceBuilder,
        val configProvider: LocalSource,
        val playlistSource: Dispatcher,
        val searchQueueLoader: RadioQueueUseCase,
        val browseQueueLoader: PodcastQueueRepository,
        val resultQueueLoader: PermalinkQueueLoader,
        val preferences: AppConfig
) : MediaSession.Callback {

    // Resolve added media items into items that can be played.
    open fun addMediaItems(mediaSession: MediaSession, controller: ControllerInfo, mediaItems: ImmutableList<MediaItem>): ListenableFuture<MutableList<MediaItem>> {
        // The whole request is logged before resolution starts. The future then completes with the
        // resolved list, which can hold fewer items than were sent.
        Log2.debug("onAddMediaItems: ${mediaItems.joinToString { it.toString() }}")
        return scope.future {
             // With one argument, this call resolves to the suspend extension function, not to
             // this three-argument method.
             addMediaItems(mediaItems)
        }
    }

    /**
     * Loads the last played state for playback resumption.
     */
    fun resumePlayback(mediaSession: MediaSession, controller: ControllerInfo): ListenableFuture<MediaItemsWithStartPosition> {
        Log2.debug("Media resumption requested")
        return scope.future {
            // When no playback state is saved, this gives an empty item list, so resumption then
            // offers nothing to play.
            resumeMediaItems()
        }
    }

    // The session calls these; they hand on to the methods above and to performCustomAction.
    override fun onAddMediaItems(mediaSession: MediaSession, controller: ControllerInfo, mediaItems: MutableList<MediaItem>): ListenableFuture<MutableList<MediaItem>> =
        addMediaItems(mediaSession, controller, ImmutableList.copyOf(mediaItems))

    override fun onPlaybackResumption(mediaSession: MediaSession, controller: ControllerInfo): ListenableFuture<MediaItemsWithStartPosition> =
        resumePlayback(mediaSession, controller)

    // Controllers (the notification, a car) may send the custom actions that CustomButtonProvider
    // and the car's button lists show.
    override fun onConnect(session: MediaSession, controller: ControllerInfo): MediaSession.ConnectionResult {
        // Browse and search commands are offered only when the session is a MediaLibrarySession.
        val commands = (if (session is MediaLibraryService.MediaLibrarySession) MediaSession.ConnectionResult.DEFAULT_SESSION_AND_LIBRARY_COMMANDS
            else MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS).buildUpon()
        // Each entry's customAction string becomes an allowed command with empty extras; a command
        // sent without being allowed here is refused by the session.
        CustomAction.entries.forEach { commands.add(SessionCommand(it.customAction, Bundle.EMPTY)) }
        return MediaSession.ConnectionResult.AcceptedResultBuilder(session).setAvailableSessionCommands(commands.build()).build()
    }

    /**
     * args is not used; the result code comes from performCustomAction alone.
     */
    override fun onCustomCommand(session: MediaSession, controller: ControllerInfo, customCommand: SessionCommand, args: Bundle): ListenableFuture<SessionResult> =
        scope.future { performCustomAction(customCommand, session) }
}
