// Invented name for ui-graphics' PathBuilder.
package vectorpath

import androidx.compose.ui.graphics.vector.PathBuilder

typealias PathSteps = PathBuilder
