package content

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import minified.composeWith

/**
 * Lowered box content (scope, composer, changed) showing [text] centred in the box. Its one
 * caller (ScreenContentLambda's last kind) builds it with [kind] 6.
 */
class TextContentLambda(private val text: String, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = composeWith(composer as Composer) {
        with(scope as BoxScope) { Text(text, Modifier.align(Alignment.Center)) }
    }
}
