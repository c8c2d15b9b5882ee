package chains

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constrain block of the login-with-code layout. Kind 0 (the divider) sits between [first] above
 * and [second] below; any other kind (the button section) sits under [second], as wide as [first].
 */
class ConstraintChain(
    val first: ConstrainedLayoutReference,
    val second: ConstrainedLayoutReference,
    val kind: Int
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        if (kind == 0) {
            scope.top.linkTo(first.bottom)
            scope.bottom.linkTo(second.top)
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(scope.parent.end)
        } else {
            scope.top.linkTo(second.bottom)
            scope.start.linkTo(first.start)
            scope.end.linkTo(first.end)
        }
    }
}
