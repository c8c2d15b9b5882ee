package searchicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The Search navigation item's icon (NavigationItems; its one icon serves both states). The app's
 * own vector is not in the tree: material's outlined search glyph stands in.
 */
object IoUtils {
    @JvmStatic
    fun searchIcon(): ImageVector = Icons.Outlined.Search
}
