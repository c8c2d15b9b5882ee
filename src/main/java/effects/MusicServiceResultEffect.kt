package effects

import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.state3.PlayerState2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Keyed on the music services screen's state: once a service is linked (Success) the screen closes. */
class MusicServiceResultEffect(
    private val host: NavController,
    private val state: State<*>,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.value == PlayerState2.Success) host.popBackStack()
    }
}
