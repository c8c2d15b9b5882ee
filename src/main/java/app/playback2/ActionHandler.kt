/*
 * Carries out an Action against the item currently playing. perform reads the first value of the
 * settings' current-item flow, picks a branch by the action's ordinal, and passes that branch's
 * result to handleResult. A branch either calls the remote repository, downloader, syncer or
 * search service with the item's permalink, or runs a seek on a player controller, or returns
 * Success without doing any work. Search outcomes are also pushed to the caller's scope as session
 * errors.
 */
package app.playback2

import app.actions.Action
import app.errors.MessageError
import app.errors.NotSignedInException as UnavailableError
import app.mediator.Mediator
import playback.CurrentPlayback
import offline.ChapterDownloader
import offline.EpisodeSyncer
import app.outcome.Failure
import app.result.Success
import app.player.state.failureOf
import app.player.state.FlowUtils.handleResult
import app.player.state.mapSuccess
import app.search.SearchService
import app.session.ReadyState
import autoplay.AppSettings
import autoplay.CoroutineHolder
import autoplay.DeviceInfo
import app.dispatch5.ContentScopeReceiver
import androidx.media3.session.SessionError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take

class ActionHandler(
    val source: AppSettings,
    val repository: ActionRepository,
    val remoteSource: SearchService,
    val localSource: DeviceInfo,
    val cache: CoroutineHolder,
    val fetcher: ChapterDownloader,
    val lookup: EpisodeSyncer,
    val fallback: Mediator,
) {
    suspend fun perform(action: Action, scope: ContentScopeReceiver): Any? {
        // take(1).first() suspends until the flow emits once, so no branch runs before a current
        // item exists.
        val playback: CurrentPlayback = source.currentItem().take(1).first()
        // branches follow the declaration order of Action
        val result = when (action.ordinal) {
            // Any ordinal above 19 reaches the else branch and throws
            // NoWhenBranchMatchedException.
            0, 1, 2 -> {
                val a = playback.permalink
                val sessionStore = repository.sessionRepository.store
                // The remote request is sent only when the session's current state is ReadyState;
                // a null session or any other state gives a failure wrapping UnavailableError, and
                // no request is made.
                val ok = sessionStore.current.value?.state is ReadyState
                val response = if (ok) repository.remote.request(a)
                else failureOf(UnavailableError())
                response.mapSuccess { }
            }
            3, 4 -> Success(null)
            5, 6 -> Success(null)
            7 -> {
                // Seeking forward goes through localSource's player controller, while seeking back
                // below uses cache's; both return Success(Unit) as soon as runInDispatcher
                // returns.
                localSource.playerController.runInDispatcher({ it.seekForward() }, localSource.playerController.player)
                Success(Unit)
            }
            8 -> {
                cache.playerController.runInDispatcher({ it.seekBack() }, cache.playerController.player)
                Success(Unit)
            }
            9, 10 -> fetcher.startDownload(playback.permalink).mapSuccess { }
            11 -> Success(Unit)
            12 -> {
                lookup.syncEpisode(playback.permalink)
                Success(Unit)
            }
            in 13..19 -> {
                // Ordinals 13 to 19 all share this search by the current permalink.
                val response = remoteSource.search(playback.permalink)
                // Both outcomes are sent to the scope with INFO_CANCELLED: a failure only when its
                // error is a MessageError, and a success by casting its value to CharSequence,
                // which throws if the value is of another type.
                when (response) {
                    is Failure -> {
                        val error = response.error
                        // The message reaches the car as the session's info (not fatal to playback).
                        if (error is MessageError) scope.sendError(SessionError(SessionError.INFO_CANCELLED, error.text.toString()))
                    }
                    is Success<*> -> scope.sendError(SessionError(SessionError.INFO_CANCELLED, (response.value as CharSequence).toString()))
                }
                response.mapSuccess { }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return handleResult(result) { }
    }
}
