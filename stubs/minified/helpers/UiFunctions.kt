// Invented name for material3's Icon(imageVector) in the minified argument order (V.m0_2.a).
package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object UiFunctions {
    @JvmStatic
    fun drawIcon(
        changed: Int, default: Int, tint: Long, composer: Composer, contentDescription: String?, modifier: Modifier?,
        imageVector: ImageVector?,
    ) = V.m0_2.a(changed, default, tint, composer, contentDescription, modifier, imageVector)
}
