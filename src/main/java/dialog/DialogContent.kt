/*
 * Puts a dialog window's caller-given content on a Surface with AlertDialogDefaults' shape,
 * container colour and tonal elevation. The content sits inside a 24 dp padded Box.
 */
package dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import minified.composeWith

/** AppComposables.ConditionalDialog's window content (kind 4): the caller's content on a dialog's surface. */
class DialogContent(
    private val content: Function2<Composer, Int, Any?>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        Surface(shape = AlertDialogDefaults.shape, color = AlertDialogDefaults.containerColor, tonalElevation = AlertDialogDefaults.TonalElevation) {
            // The inner content is called with the current composer and 0 as its changed int.
            Box(Modifier.padding(24.dp)) { content(currentComposer, 0) }
        }
    }
}
