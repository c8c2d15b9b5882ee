// Minified names of ui-text style: TextAlign, ResolvedTextDirection.
package g1

import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign

typealias j_2 = ResolvedTextDirection

/** TextAlign by its value (Left 1 ... End 6); nullable, so Java callers get it boxed as Text's textAlign takes it. */
fun k_2(value: Int): TextAlign? = TextAlign.values()[value - 1]
