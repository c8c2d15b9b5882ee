/*
 * Keeps SwitchableContent's modifier, style and flags so that each call composes it again with the
 * same arguments.
 */
package dividerlambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.proxy.SwitchableContent
import divider.DividerStyle

/** Restarts app.proxy.SwitchableContent with its arguments when its scope is invalidated. */
class SwitchRestartLambda(
    private val modifier: Modifier,
    private val style: DividerStyle,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The flags are the stored changed with bit 1 set, not the caller's Int.
        SwitchableContent(modifier, style, composer, Z.c_2.k(changed or 1))
    }
}
