/*
 * Keeps widgets in step with playback. It combines player state with the queue, drops emissions
 * that the comparator judges unchanged, and passes the rest to a handler built with the context.
 */
package app.norlato.update

import android.content.Context
import autoplay.AnalyticsTracker
import app.playback.PlaybackUseCase
import app.playback2.MappingSuspendLambda
import app.di.definitions.ServiceDefinitionFactory
import app.ads.request.ConstraintEventHandler
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class WidgetStateCollector(
    repository: AnalyticsTracker,
    settings: PlaybackUseCase,
    context: Context
) {
    private val context: Context = context
    private val repository: AnalyticsTracker = repository
    private val settings: PlaybackUseCase = settings
    suspend fun run() {
        // collect suspends until both source flows complete or the coroutine is cancelled, so run
        // stays suspended while updates keep arriving.
        this.repository.playerState().combine(this.settings.queue(), MappingSuspendLambda(3, null, 1)).distinctUntilChanged(ServiceDefinitionFactory(5) as (Any?, Any?) -> Boolean).collect(ConstraintEventHandler(this.context, 10))
    }
}
