package restartlambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.proxy.AuthDivider
import app.proxy.FullPlayerHost
import app.proxy.OrDivider

/**
 * Restarts one of app.proxy's "or" dividers with its modifier when its scope is invalidated:
 * kind 2 OrDivider, kind 3 AuthDivider; FullPlayerHost's, whose call names no kind, is kind 0.
 */
class ModifierRestartLambda(
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    constructor(modifier: Modifier, changed: Int) : this(modifier, changed, 0)

    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            0 -> FullPlayerHost(modifier, composer, Z.c_2.k(changed or 1))
            2 -> OrDivider(modifier, composer, Z.c_2.k(changed or 1))
            3 -> AuthDivider(modifier, composer, Z.c_2.k(changed or 1))
        }
    }
}
