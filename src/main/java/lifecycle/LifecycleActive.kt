package lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.currentStateAsState

/** True while the owner's lifecycle is at least resumed. */
@Composable
fun rememberLifecycleActive(owner: LifecycleOwner): State<Boolean> {
    val lifecycleState by owner.lifecycle.currentStateAsState()
    return remember { derivedStateOf { lifecycleState.isAtLeast(Lifecycle.State.RESUMED) } }
}

/** rememberLifecycleActive called with an explicit composer, as d_2.g calls it. */
object LifecycleStates {
    @JvmStatic
    fun observeActive(owner: LifecycleOwner, composer: androidx.compose.runtime.Composer): State<Boolean> =
        minified.composeValue(composer) { rememberLifecycleActive(owner) }
}
