package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The result of a DisposableEffect that added observer to owner's lifecycle: leaving the
 * composition removes it again. kind tells the effects apart (1 and 9 both remove the observer).
 */
class ObserverDisposer(
    val kind: Int,
    private val owner: LifecycleOwner,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
