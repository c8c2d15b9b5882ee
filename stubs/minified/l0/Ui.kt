// Minified names of Compose UI (androidx.compose.ui): Modifier, Alignment.
package l0

import androidx.compose.runtime.Composer
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

typealias p_2 = Modifier

typealias e_2 = Alignment

typealias g_2 = Alignment.Vertical

typealias o_2 = Modifier.Node

/** Modifier.then. */
fun Modifier.e(other: Modifier): Modifier = then(other)

/** Modifier.Companion. */
object m {
    @JvmField
    val a: Modifier = Modifier
}

/** Alignment.Companion; fields in the library's declaration order. */
object c_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val c: Alignment = Alignment.TopEnd
    @JvmField val d: Alignment = Alignment.CenterStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val f: Alignment = Alignment.CenterEnd
    @JvmField val g: Alignment = Alignment.BottomStart
    @JvmField val h: Alignment = Alignment.BottomCenter
    @JvmField val i: Alignment = Alignment.BottomEnd
    // p and r: 2D alignments read from their use (a menu button at the end of a tab row, the
    // navigation rail box)
    @JvmField val p: Alignment = Alignment.TopEnd
    @JvmField val r: Alignment = Alignment.BottomStart
    @JvmField val t: Alignment.Vertical = Alignment.Top
    @JvmField val u: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val v: Alignment.Vertical = Alignment.Bottom
    @JvmField val w: Alignment.Horizontal = Alignment.Start
    @JvmField val x: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val y: Alignment.Horizontal = Alignment.End
}

/** ComposedModifierKt (materialize) merged with AbsoluteAlignment. */
object a_2 {
    @JvmField val a: Alignment = AbsoluteAlignment.TopLeft
    @JvmField val b: Alignment = AbsoluteAlignment.TopRight

    @JvmStatic
    fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** Modifier.composed(factory). */
    @JvmStatic
    fun b(modifier: Modifier, factory: Function3<Modifier, Composer, Int, Modifier>): Modifier =
        modifier.composed { factory(this, currentComposer, 0) }
}
