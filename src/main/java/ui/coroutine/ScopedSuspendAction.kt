@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ui.coroutine

import V.P1_2
import kotlinx.coroutines.CoroutineScope
import V.b

/** Returns a coroutine body that runs the suspending [P1_2.b] on [state]. */
fun ScopedSuspendAction(state: P1_2): suspend CoroutineScope.() -> Unit = {
    state.b()
}
