package buttons

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import minified.composeWith

/** The app's icon buttons, as the lowered rows call them. */
object IconButtons {
    /** A material3 IconButton around [icon] (UiHelpers.MediaItemRow's more button). */
    @JvmStatic
    fun small(modifier: Modifier, onClick: () -> Unit, icon: @Composable () -> Unit, composer: Composer, changed: Int) {
        composeWith(composer) { IconButton(onClick = onClick, modifier = modifier) { icon() } }
    }
}
