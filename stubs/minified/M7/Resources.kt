// Minified host M7.a_2: ui.res painterResource and Koin's default view-model extras.
package M7

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.viewmodel.defaultExtras
import minified.composeValue

object a_2 {
    /** painterResource(id). */
    @JvmStatic
    fun z(id: Int, composer: Composer): Painter = composeValue(composer) { painterResource(id) }

    /** Koin defaultExtras(owner); the composer is not needed to read them. */
    @JvmStatic
    fun j(owner: ViewModelStoreOwner, composer: Composer): CreationExtras = defaultExtras(owner)
}
