package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** Vector icons built on their first composition and reused by every later one. */
object IconCache {
    /** The unlink action of the export screen's linked service row. */
    @JvmField var unlink: ImageVector? = null

    /** The no-connection illustration. */
    @JvmField var noConnection: ImageVector? = null

    /** The offline screen's add-offline illustration. */
    @JvmField var infoAddOffline: ImageVector? = null
}
