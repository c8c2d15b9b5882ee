package restart

import androidx.compose.runtime.Composer
import com.bumptech.glide.GeneralUtils
import screenstate.ScreenState

/** Restarts GeneralUtils.ShowBackHandlerScreen (kind 2) with its arguments when its scope is invalidated. */
class ScreenRestart(
    private val changed: Int,
    private val kind: Int,
    private val state: ScreenState,
    private val eventHandler: (Any?) -> Unit,
    private val onBackPressed: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        GeneralUtils.ShowBackHandlerScreen(state, eventHandler, onBackPressed, composer, Z.c_2.k(changed or 1))
}
