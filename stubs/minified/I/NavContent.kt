// Minified name of navigation-compose's lambda that runs an old-style destination content
// (entry) -> Unit inside the AnimatedContentScope content the Destination takes.
package I

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry

/** The kind argument of the minified class has one value (1) here. */
fun h_2(content: ComposableLambda, kind: Int): (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit =
    { _, entry, composer, changed -> content.invoke(entry, composer, (changed shr 3) and 14) }
