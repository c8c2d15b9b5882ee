package buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import minified.composeWith

/** Content of ComposeHelpers.titledButton (kind 0): its title as the button's text. */
class TitleLabelLambda(private val title: String, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        composeWith(composer) { Text(title) }
    }
}
