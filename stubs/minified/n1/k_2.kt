// Minified ConstraintLayout-compose name: n1.k_2 is ConstraintSetScope (the receiver of ConstraintSet { }).
package n1

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetScope

typealias k_2 = ConstraintSetScope

// constrain(ref) { block }; the callers pass their constrain blocks as untyped function objects.
fun ConstraintSetScope.a(ref: ConstrainedLayoutReference, block: (ConstrainScope) -> Any?): ConstrainScope =
    constrain(ref) { block(this) }
