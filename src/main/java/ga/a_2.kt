/*
 * Holds a label card's title, modifier, elevation, value, subtitle and flags, and each call
 * composes ComposeUiHelpers.LabelCard again with them.
 */
package ga

import androidx.compose.runtime.Composer
import app.ui5.ComposeUiHelpers

/** Restarts ComposeUiHelpers.LabelCard with its arguments when its scope is invalidated. */
class a_2(
    private val title: String?,
    private val modifier: l0.p_2,
    private val elevation: Float,
    private val value: Float?,
    private val subtitle: String?,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // default goes through as given; only changed gets bit 1 set.
        ComposeUiHelpers.LabelCard(title, modifier, elevation, value, subtitle, composer, Z.c_2.k(changed or 1), default)
    }
}
