/*
 * Captures every argument of ComposeHelpers.adaptiveContent, including three mutable toggle states
 * and three action callbacks, so the same call can be made again with a new composer. The states
 * are passed on as the same objects, so writes made by the content stay visible to whoever holds
 * them.
 */
package mainscreen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.compose2.ComposeHelpers
import home.HomeState

/** Restarts ComposeHelpers.adaptiveContent (the player's body) with its arguments when its scope is invalidated. */
class AdaptiveRestartLambda(
    private val scope: BoxScope,
    private val modifier: Modifier,
    private val state: HomeState,
    private val onEvent: Function1<*, *>,
    private val contentPadding: PaddingValues,
    private val onPrimaryAction: Function0<*>,
    private val firstToggle: MutableState<Any?>,
    private val secondToggle: MutableState<Any?>,
    private val thirdToggle: MutableState<Any?>,
    private val onSecondaryAction: Function0<*>,
    private val onTertiaryAction: Function0<*>,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Two flag words are kept: only the first is ored with 1, and the second is handed on
        // without that bit. The int passed to invoke is not used.
        ComposeHelpers.adaptiveContent(scope, modifier, state, onEvent, contentPadding, onPrimaryAction, firstToggle,
            secondToggle, thirdToggle, onSecondaryAction, onTertiaryAction, composer, Z.c_2.k(changed or 1), Z.c_2.k(changed1))
    }
}
