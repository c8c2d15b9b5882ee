// Minified ConstraintLayout-compose names: n1.f_2 is ConstrainScope (the receiver of a constrain
// block), n1.i_2 a horizontal anchor; c, d and f are the scope's parent, top and bottom, and a
// reference's c its top.
package n1

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable

typealias f_2 = ConstrainScope

typealias i_2 = ConstraintLayoutBaseScope.HorizontalAnchor

val ConstrainScope.c: ConstrainedLayoutReference get() = parent

val ConstrainScope.d: HorizontalAnchorable get() = top

val ConstrainScope.f: HorizontalAnchorable get() = bottom

val ConstrainedLayoutReference.c: ConstraintLayoutBaseScope.HorizontalAnchor get() = top
