/*
 * When settings is null, nothing is collected and invoke returns at once. Otherwise consecutive
 * equal values are dropped, and collectLatest cancels an unfinished IconChangeHandler call
 * whenever a newer value arrives.
 */
package app.ui.flow

import app.ads.request.StateFlowSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import observers.AppSettingsObserver as AppSettings

class IconFlowCollector(
    private val viewModel: AppSettings,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settings?.observe()
            ?.let { StateFlowSource(it, 13) }
            ?.distinctUntilChanged()
            ?.collectLatest(IconChangeHandler(viewModel))
    }
}
