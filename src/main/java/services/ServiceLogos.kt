package services

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import minified.composeWith

/** The music services' logos on the export screen, called with the lowered code's composer. */
object ServiceLogos {
    /** The logo drawable [icon] in [modifier], described by the service's [name]. */
    @JvmStatic
    fun serviceLogo(icon: Int, name: String, modifier: Modifier, composer: Composer, changed: Int) =
        composeWith(composer) { Image(painterResource(icon), name, modifier) }
}
