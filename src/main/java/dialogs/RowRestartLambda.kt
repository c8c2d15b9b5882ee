package dialogs

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose2.ComposeHelpers
import menu.SettingItem

/** Restart lambda of ComposeHelpers.settingsRow (kind 16): the same call again, its own argument forced changed. */
class RowRestartLambda(
    val changed: Int,
    val kind: Int,
    val modifier: Modifier,
    val item: SettingItem,
    val text: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ComposeHelpers.settingsRow(modifier, item, text, composer, Z.c_2.k(changed or 1))
    }
}
