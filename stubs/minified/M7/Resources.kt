// Minified host M7.a_2: ui.res painterResource.
package M7

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import minified.composeValue

object a_2 {
    /** painterResource(id). */
    @JvmStatic
    fun z(id: Int, composer: Composer): Painter = composeValue(composer) { painterResource(id) }
}
