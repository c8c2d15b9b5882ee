// Minified names of ui.window: Popup, PopupProperties, SecureFlagPolicy.
package l1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import minified.composeWith
import minified.isDefault

typealias w_2 = PopupProperties

typealias x_2 = SecureFlagPolicy

object j_2 {
    /** Popup(popupPositionProvider, onDismissRequest, properties, content) with its `$default` mask. */
    @JvmStatic
    fun a(
        popupPositionProvider: PopupPositionProvider,
        onDismissRequest: Function0<*>?,
        properties: PopupProperties?,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeWith(composer) {
        // changed is never read and content always gets 0 as its changed bits, so nothing is
        // skipped for unchanged arguments as it can be in the compiled Popup; a null properties
        // takes PopupProperties() even when its mask bit is clear.
        Popup(
            popupPositionProvider,
            if (default.isDefault(1) || onDismissRequest == null) null else ({ onDismissRequest() }),
            if (default.isDefault(2) || properties == null) PopupProperties() else properties,
        ) { content(currentComposer, 0) }
    }
}
