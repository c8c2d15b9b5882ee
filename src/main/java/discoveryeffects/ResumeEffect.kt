package discoveryeffects

import androidx.compose.runtime.State
import app.content2.ContentFlag
import app.content2.ContentUiState
import app.content2.CountriesRetry
import callbacks.Action1
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** d_2.g's effect, keyed on its screen being resumed: back on screen in error, the explore tab retries. */
class ResumeEffect(
    private val state: ContentUiState,
    private val eventHandler: Action1,
    private val activeState: State<*>,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activeState.value == true && state is ContentFlag) eventHandler(CountriesRetry)
    }
}
