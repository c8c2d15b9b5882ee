package F9

import androidx.compose.runtime.Composer
import app.miniplayer.MiniPlayerState
import app.ui5.ComposeUiHelpers

/**
 * Restarts ComposeUiHelpers.LtrMiniPlayer with its arguments when its scope is invalidated; [kind]
 * is 9, the only one the tree builds.
 */
class a_2(
    private val state: MiniPlayerState,
    private val eventHandler: Function1<*, *>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUiHelpers.LtrMiniPlayer(state, eventHandler, composer, Z.c_2.k(changed or 1))
    }
}
