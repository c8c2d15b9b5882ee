package app.flow

import androidx.lifecycle.G_2
import androidx.lifecycle.m0_2
import kotlinx.coroutines.flow.Flow

/**
 * The receiver always runs on the main dispatcher.
 */
suspend fun <T> CollectFlowOnLifecycle(lifecycle: G_2, f: Flow<T>, r: (T) -> Unit) {
    // Hands the main-thread collection to the lifecycle helper.
    m0_2.l(lifecycle) {
        CollectOnMainCoroutine(r, f)
    }
}
