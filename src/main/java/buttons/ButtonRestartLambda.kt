/*
 * Captures all nine ClickableButton arguments plus its changed and defaults masks, so rerunning
 * the call recreates it exactly.
 */
package buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.proxy.ClickableButton

/** Restart lambda of app.proxy.AppUi.ClickableButton: the same call again, its own argument forced changed. */
class ButtonRestartLambda(
    val icon: ImageVector,
    val modifier: Modifier,
    val selected: Boolean,
    val enabled: Boolean,
    val tint: Long,
    val contentPadding: PaddingValues?,
    val onClick: () -> Unit,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming force value is ignored; the stored changed mask is reused instead.
     */
    override fun invoke(composer: Composer, force: Int) {
        // OR-ing 1 sets the lowest bit of the stored mask before Z.c_2.k; defaults passes
        // unchanged, so omitted parameters keep their default values.
        ClickableButton(icon, modifier, selected, enabled, tint, contentPadding, onClick, composer, Z.c_2.k(changed or 1), defaults)
    }
}
