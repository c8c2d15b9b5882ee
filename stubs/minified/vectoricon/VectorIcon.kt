// Invented names for ui-graphics vectors: ImageVector and its builder (y0.e_2).
package vectoricon

import androidx.compose.ui.graphics.vector.ImageVector

typealias AnimatedContentState = ImageVector

typealias IconBuilder = y0.e_2
