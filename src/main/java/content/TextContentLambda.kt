package content

import androidx.compose.runtime.Composer
import app.ui2.TextContent
import minified.composeWith

/**
 * Lowered box content (scope, composer, changed): the first commit's kinded text lambda, whose bodies
 * app.ui2.TextContent holds in source form; [kind] picks the style. Its one box caller
 * (ScreenContentLambda's last kind) builds it with kind 6, the body text. As a slot (composer,
 * changed) it is AppUiKt.TextInputField's placeholder (kind 2) and error (kind 3, null draws nothing).
 */
class TextContentLambda(private val text: String?, val kind: Int) : Function3<Any?, Any?, Any?, Unit>, Function2<Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = invoke(composer, changed)

    override fun invoke(composer: Any?, changed: Any?) = composeWith(composer as Composer) {
        TextContent(kind, text)
    }
}
