/*
 * Wraps startupDelayFlagSetter as a suspend block that takes a coroutine scope, so it can be
 * passed where a launched block is expected.
 */
package ads.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launched block of startupDelayFlagSetter (MultiActionLambda 1). */
class StartupDelayFlagSetter(
    private val adObscuresPlayerUiState: MutableState<Boolean>,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; only the flag state reaches the call.
     */
    override suspend fun invoke(scope: CoroutineScope) = startupDelayFlagSetter(adObscuresPlayerUiState)
}
