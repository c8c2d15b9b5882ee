package homeicons

import androidx.compose.ui.graphics.vector.ImageVector

/** Cache of the outline home navigation icon, built on first use by NavigationItems. */
object HomeIcon {
    @JvmField
    var cached: ImageVector? = null
}
