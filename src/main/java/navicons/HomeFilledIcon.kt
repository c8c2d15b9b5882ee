package navicons

import androidx.compose.ui.graphics.vector.ImageVector

/** Cache of the filled home navigation icon, built on first use by NavigationItems. */
object HomeFilledIcon {
    @JvmField
    var cached: ImageVector? = null
}
