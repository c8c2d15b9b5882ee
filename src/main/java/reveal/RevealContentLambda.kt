package reveal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.image.RemoteImage
import minified.composeWith
import theme.LocalDimens

/**
 * ComposeHelpers.AnimatedHeadline's content (kind 5): the header's image URI [text], drawn as a
 * thumbnail beside the titles while it is shown.
 */
class RevealContentLambda(private val text: String?, private val kind: Int) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = composeWith(composer) {
        RemoteImage(text, Modifier.size(LocalDimens.current.thumbnail))
    }
}
