package content

import androidx.compose.runtime.Composer
import app.ui2.TextContent
import minified.composeWith

/**
 * Lowered box content (scope, composer, changed): the first commit's kinded text lambda, whose bodies
 * app.ui2.TextContent holds in source form (kinds 2 and 3 are AppUiKt.TextInputField's label and error
 * slots); [kind] picks the style. Its one caller (ScreenContentLambda's last kind) builds it with kind 6,
 * the body text.
 */
class TextContentLambda(private val text: String, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = composeWith(composer as Composer) {
        TextContent(kind, text)
    }
}
