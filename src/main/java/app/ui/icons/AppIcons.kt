package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons the screens draw. */
object AppIcons {
    /** The search screen's no-results glyph (the search glyph; icons-core has no crossed one). */
    fun searchOff(): ImageVector = Icons.Filled.Search

    /** The reorder icon, built by ComposeScreenLambda 3 on first use. */
    @JvmField
    var reorderIcon: ImageVector? = null
}
