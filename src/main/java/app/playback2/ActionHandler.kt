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
import app.results.handleResult
import app.player.state.mapSuccess
import app.search.SearchService
import app.session.ReadyState
import autoplay.AppSettings
import autoplay.CoroutineHolder
import autoplay.DeviceInfo
import app.dispatch5.ContentScopeReceiver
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
        // Uses only the first emitted item and suspends until one arrives.
        val playback: CurrentPlayback = source.currentItem().take(1).first()
        // branches follow the declaration order of Action
        val result = when (action.ordinal) {
            0, 1, 2 -> {
                val a = playback.permalink
                val sessionStore = repository.sessionRepository.store
                val ok = sessionStore.current.value?.state is ReadyState
                // The remote request is made only when the session is ReadyState; otherwise it
                // fails with UnavailableError without a call.
                val response = if (ok) repository.remote.request(a)
                else failureOf(UnavailableError())
                response.mapSuccess { }
            }
            3, 4 -> Success(null)
            5, 6 -> Success(null)
            7 -> {
                com.bumptech.glide.d_2.D(localSource)
                Success(Unit)
            }
            8 -> {
                com.bumptech.glide.c_2.w(cache)
                Success(Unit)
            }
            9, 10 -> fetcher.startDownload(playback.permalink).mapSuccess { }
            11 -> Success(Unit)
            12 -> {
                lookup.syncEpisode(playback.permalink)
                Success(Unit)
            }
            in 13..19 -> {
                // Failure is shown via scope only when its error is a MessageError; a Success
                // value must be a CharSequence or the cast throws.
                val response = remoteSource.search(playback.permalink)
                when (response) {
                    is Failure -> {
                        val error = response.error
                        if (error is MessageError) com.bumptech.glide.c_2.G(scope, error.text)
                    }
                    is Success<*> -> com.bumptech.glide.c_2.G(scope, response.value as CharSequence)
                }
                response.mapSuccess { }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return handleResult(result) { }
    }
}
