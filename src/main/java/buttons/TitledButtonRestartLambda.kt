package buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose2.ComposeHelpers

/** Restart lambda of ComposeHelpers.titledButton: the same call again, its own argument forced changed. */
class TitledButtonRestartLambda(
    val title: String,
    val modifier: Modifier,
    val enabled: Boolean,
    val onClick: Function0<*>,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ComposeHelpers.titledButton(title, modifier, enabled, onClick, composer, Z.c_2.k(changed or 1), defaults)
    }
}
