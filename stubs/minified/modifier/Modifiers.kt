// Invented names for the empty Modifier, materialize and Alignment values.
package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** The Modifier companion (the empty modifier). */
object EmptyModifier {
    @JvmField val instance: Modifier = Modifier
    @JvmField val INSTANCE: Modifier = Modifier
}

/** Composer.materialize. */
object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** Alignment.Companion under the names the callers use. */
object Alignments {
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val verticalCenter: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val horizontalStart: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val horizontalCenter: Alignment.Horizontal = Alignment.CenterHorizontally
    /** The main screen's car/TV notice, padded from the bottom (ResponsiveLayout). */
    @JvmField val overlay: Alignment = Alignment.BottomCenter
    /** The page content box of the bar layout (PageContentSlot2). */
    @JvmField val boxContent: Alignment = Alignment.TopStart
    /** The corner ad, in the bottom end corner above the player bar (PageContentSlot2). */
    @JvmField val adCorner: Alignment = Alignment.BottomEnd
}

typealias UiModifier = Modifier
