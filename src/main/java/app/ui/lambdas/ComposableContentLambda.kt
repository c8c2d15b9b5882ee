package app.ui.lambdas

import androidx.compose.runtime.Composer

/**
 * The content of a slot's button (LoginComposeLambda kind 3 makes kind 7 for the icon button of a
 * top bar's trailing slot): [content], the slot's own composable, drawn as the button's content.
 */
class ComposableContentLambda(private val content: Function2<*, *, *>, private val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            (content as (Composer, Int) -> Any?)(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
