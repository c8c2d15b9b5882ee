// Minified host o2.b_2 (merged): B = Guava Uninterruptibles.getUninterruptibly, w = media3
// AudioManagerCompat.getAudioManager, D = ConstraintLayout-compose HorizontalAnchorable.linkTo.
// e = the favourites' tab row (material3 TabRow); c = the app's remote artwork (ArtworkImages.artwork).
package o2

import android.content.Context
import android.media.AudioManager
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.media3.common.audio.AudioManagerCompat
import com.google.common.util.concurrent.Uninterruptibles
import java.util.concurrent.Future
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import minified.composeWith
import minified.isDefault

object b_2 {
    @JvmStatic
    fun <V> B(future: Future<V>): V = Uninterruptibles.getUninterruptibly(future)

    @JvmStatic
    fun w(context: Context): AudioManager = AudioManagerCompat.getAudioManager(context)

    /** The remote image at [url] (contentDescription defaulted when bit 2 of [default] is set). */
    @JvmStatic
    fun c(modifier: Modifier, url: Any?, contentDescription: String?, composer: Composer, changed: Int, default: Int) =
        app.ui.image.ArtworkImages.artwork(modifier, url as String?, contentDescription, composer, changed)

    @JvmStatic
    fun D(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor) = anchorable.linkTo(anchor)

    /**
     * The tab row of the favourites (ComposeUiHelpers.LibraryTabsScreen): material3's TabRow, one
     * Tab per item of [tabs], labelled by [content] (called with the tab), [onTabSelected] with the
     * tab. [enabled] (defaults bit 3: true) lets the tabs take taps.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(
        modifier: Modifier, tabs: List<*>, selectedIndex: Int, enabled: Boolean, onTabSelected: Function1<*, *>,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = composeWith(composer) {
        TabRow(selectedIndex, modifier) {
            tabs.forEachIndexed { index, tab ->
                Tab(
                    index == selectedIndex, { (onTabSelected as (Any?) -> Any?)(tab) }, enabled = default.isDefault(3) || enabled,
                    text = { (content as ComposableLambda).invoke(tab, currentComposer, 0) },
                )
            }
        }
    }
}
