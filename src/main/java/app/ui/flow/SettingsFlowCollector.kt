/*
 * Turns settings changes into slider index updates. A null settings skips collection entirely.
 * Otherwise deduplicated values pass through EventLogFlow, whose Int emissions go to
 * SliderValueCollector, and collectLatest cancels an unfinished update when a newer index arrives.
 */
package app.ui.flow

import app.ads.request.StateFlowSource
import app.events.EventLogFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import observers.SettingsObserver as PlayerController

class SettingsFlowCollector(private val viewModel: PlayerController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settings?.observe()?.let { StateFlowSource(it, 14) }?.distinctUntilChanged()?.let { changes ->
            EventLogFlow(changes, viewModel, 11)
                .collectLatest(SliderValueCollector(viewModel))
        }
    }
}
