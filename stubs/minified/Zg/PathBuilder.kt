// Minified ui-graphics name: Zg.n_2(id) is a new vector PathBuilder (the int is the minifier's merge id).
package Zg

import androidx.compose.ui.graphics.vector.PathBuilder

@Suppress("UNUSED_PARAMETER")
fun n_2(mergeId: Int): PathBuilder = PathBuilder()
