package callbacks

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The player's lifecycle effect (ComposeHelpers.mainScreen, kind 6): once the screen resumes, its
 * layer fades and scales in ([initialized] true); the observer goes with the effect.
 */
class LifecycleEffectLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: CoroutineScope,
    private val initialized: MutableState<Any?>,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) scope.launch { initialized.value = true }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        return effectScope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
