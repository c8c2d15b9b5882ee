// Invented PathBuilder member names that compose2 reaches through its `import runtime.*`.
package runtime

import androidx.compose.ui.graphics.vector.PathBuilder

fun PathBuilder.horizontalTo(x: Float): PathBuilder = horizontalLineTo(x)

fun PathBuilder.verticalTo(y: Float): PathBuilder = verticalLineTo(y)
