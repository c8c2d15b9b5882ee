package helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import minified.composeWith

/**
 * Hands each value of [flow] to [onEvent] while the screen is composed, from the first composition
 * until the flow changes (ComposeHelpers.mainScreen's view model events).
 */
@Suppress("UNCHECKED_CAST")
fun UiFunctions.collectFlow(flow: Flow<*>, onEvent: Function1<*, *>, composer: Composer, changed: Int) = composeWith(composer) {
    LaunchedEffect(flow) { flow.collect { (onEvent as (Any?) -> Unit)(it) } }
}
