// Minified host android.support.v4.media.session.b_2 (merged): G is the inlined
// `with(LocalDensity.current) { px.toDp() }`, in dp, v the same for dp to px; m is the app's confirm
// dialog (app.ui.compose.confirmDialog); q is the corner ad player's view (app.ui.AdPlayerView; its
// third and fourth arguments, null and the banner's events at its one call, are unread). w is an
// app icon the tree lacks (the favourites' empty hint): a placeholder, one solid circle. Its other
// members (I, J, L, g, i, k, x: app code and other libraries) are not here.
package android.support.v4.media.session

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import minified.composeValue
import minified.composeWith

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

    @JvmStatic
    fun q(
        modifier: Modifier,
        bridge: ads.player.bridge.PlayerJsBridge,
        @Suppress("UNUSED_PARAMETER") unread: Any?,
        @Suppress("UNUSED_PARAMETER") events: kotlinx.coroutines.flow.Flow<*>,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeWith(composer) { app.ui.AdPlayerView(modifier, bridge) }

    @JvmStatic
    @Composable
    fun v(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

    private var w: ImageVector? = null

    @JvmStatic
    fun w(): ImageVector = w ?: ImageVector.Builder("Placeholder", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.White)) {
        moveTo(12f, 2f)
        arcToRelative(10f, 10f, 0f, true, true, 0f, 20f)
        arcToRelative(10f, 10f, 0f, true, true, 0f, -20f)
        close()
    }.build().also { w = it }
}
