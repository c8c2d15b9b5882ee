package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** The delete-download glyph of the episode sheet (NorreLorSheet): material's Delete icon. */
val deleteIcon: ImageVector
    get() = Icons.Filled.Delete
