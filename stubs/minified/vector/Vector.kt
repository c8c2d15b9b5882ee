// Invented names for ui-graphics vectors: ImageVector and its builder (y0.e_2).
package vector

import androidx.compose.ui.graphics.vector.ImageVector

typealias VectorIcon = ImageVector

typealias VectorBuilder = y0.e_2

typealias VectorIconBuilder = y0.e_2

typealias ImageVectorBuilder = y0.e_2

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
