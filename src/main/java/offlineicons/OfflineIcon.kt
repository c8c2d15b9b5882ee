package offlineicons

import androidx.compose.ui.graphics.vector.ImageVector

/** Cache of the offline navigation icon, built on first use by NavigationItems. */
object OfflineIcon {
    @JvmField
    var cached: ImageVector? = null
}
