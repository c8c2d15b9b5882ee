/*
 * Captures StatusMessage's arguments and flag masks so each invoke with a Composer repeats that
 * exact call.
 */
package Wb

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui5.ComposeUiHelpers

/** Restarts ComposeUiHelpers.StatusMessage with its arguments when its scope is invalidated. */
class e_2(
    private val modifier: Modifier?,
    private val message: String,
    private val isLoading: Boolean,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 of changed is set before Z.c_2.k; default passes unchanged.
        ComposeUiHelpers.StatusMessage(modifier, message, isLoading, composer, Z.c_2.k(changed or 1), default)
    }
}
