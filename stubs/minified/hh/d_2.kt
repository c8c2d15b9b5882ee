// Minified host hh.d_2: o is the locked button's icon (AppComposables.LockedButton and ExportButton's
// locked branch draw it dimmed), material's Lock icon.
package hh

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    @JvmStatic
    fun o(): ImageVector = Icons.Filled.Lock
}
