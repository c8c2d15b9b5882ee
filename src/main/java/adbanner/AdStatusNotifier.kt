package adbanner

import ads.player.bridge.AdStatus
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Keyed on the ad banner's status (UiHelpers.AdBanner): hands each new status to its listener. */
class AdStatusNotifier(
    private val onAdStatusChanged: (AdStatus) -> Unit,
    private val status: State<AdStatus>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onAdStatusChanged(status.value)
    }
}
