package app.flow

import androidx.lifecycle.G_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * The receiver always runs on the main dispatcher.
 */
suspend fun <T> CollectFlowOnLifecycle(lifecycle: G_2, f: Flow<T>, r: (T) -> Unit) {
    // Hands the main-thread collection to the lifecycle helper.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        CollectOnMainCoroutine(r, f)
    }
}
