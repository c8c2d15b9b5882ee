/*
 * Extends NorrelorPlayer, passing all twelve constructor arguments to it unchanged and in the same
 * order, and alters only what getPlayerError reports.
 */
package service

import androidx.media3.common.PlaybackException
import app.auth.AuthSessionHolder
import app.config.NorrelorConfig
import app.playback.PlaybackUseCase
import app.playback7.PositionSyncer
import app.player.service.NorrelorPlayer
import app.remote.RemoteSource
import autoplay.AnalyticsTracker
import autoplay.NextItemResolver
import autoplay.PlayableSourceBuilder
import autoplay.PreviousItemResolver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import v2.w_2

/** The app's player for the one client build whose session shows no playback error. */
class ErrorSilencingPlayer(
    player: w_2,
    sessionStore: PlayableSourceBuilder,
    resumptionTokenSource: NextItemResolver,
    mediaIdSource: PreviousItemResolver,
    resumptionRepository: RemoteSource,
    progressTracker: PositionSyncer,
    authStateHolder: AuthSessionHolder,
    settings: NorrelorConfig,
    externalScope: GlobalScope,
    playbackUseCase: PlaybackUseCase,
    analyticsTracker: AnalyticsTracker,
    mainDispatcher: CoroutineDispatcher,
) : NorrelorPlayer(
    player, sessionStore, resumptionTokenSource, mediaIdSource, resumptionRepository, progressTracker,
    authStateHolder, settings, externalScope, playbackUseCase, analyticsTracker, mainDispatcher,
) {
    /**
     * Always returns null, so any code that asks this player for its error gets none, even after
     * playback has failed; no other method is overridden here.
     */
    override fun getPlayerError(): PlaybackException? = null
}
