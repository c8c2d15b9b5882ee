// Minified host android.support.v4.media.session.b_2 (merged): G is the inlined
// `with(LocalDensity.current) { px.toDp() }`, in dp; m is the app's confirm dialog
// (app.ui.compose.confirmDialog). Its other members (I, J, L, g, i, k, q, x: app code and other
// libraries) are not here.
package android.support.v4.media.session

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import minified.composeValue

object b_2 {
    @JvmStatic
    fun G(px: Int, composer: Composer): Float = composeValue(composer) { with(LocalDensity.current) { px.toDp() } }.value

    @JvmStatic
    fun G(px: Float, composer: Composer): Float = composeValue(composer) { with(LocalDensity.current) { px.toDp() } }.value

    @JvmStatic
    fun m(
        onDismissRequest: () -> Unit,
        onConfirm: () -> Unit,
        title: String,
        confirmText: String,
        dismissText: String,
        content: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
    ) = app.ui.compose.confirmDialog(onDismissRequest, onConfirm, title, confirmText, dismissText, content, composer, changed)
}
