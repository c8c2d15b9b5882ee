/*
 * Holds every argument of ComposeUiHelpers.MiniPlayerContent so the same call can be made again
 * with a newly supplied composer.
 */
package ka

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.miniplayer.MiniPlayerState
import app.ui5.ComposeUiHelpers

/** Restarts ComposeUiHelpers.MiniPlayerContent with its arguments when its scope is invalidated. */
class e_2(
    private val innerPadding: PaddingValues,
    private val state: MiniPlayerState,
    private val eventHandler: Function1<*, *>,
    private val modifier: Modifier,
    private val showControls: Boolean,
    private val coverAction: Function2<*, *, *>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The int passed to invoke is not used; the saved changed flags are ored with 1 before
        // being handed on.
        ComposeUiHelpers.MiniPlayerContent(
            innerPadding, state, eventHandler, modifier, showControls, coverAction, composer, Z.c_2.k(changed or 1),
        )
    }
}
