// Minified host H4.b_2: the minifier merged androidx.core's FontRequest and ConstraintLayout-compose's
// ConstrainedLayoutReference here; the type is FontRequest, the one-argument call builds a reference.
package H4

import androidx.constraintlayout.compose.ConstrainedLayoutReference

typealias b_2 = androidx.core.provider.FontRequest

fun b_2(id: Any): ConstrainedLayoutReference = ConstrainedLayoutReference(id)
