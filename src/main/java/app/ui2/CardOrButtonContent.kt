/*
 * Provides slot wrappers for button and card bodies. The row slot just runs its content, while the
 * card slot hands its content the theme's card padding. CardOrButtonContent adapts a
 * ComposableLambda to a (ColumnScope, Composer, Int) function by running it through composeWith on
 * the composer it is given.
 */
package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import minified.composeWith
import theme.LocalDimens as LocalDimensions

@Composable
internal fun RowScope.ButtonSlotContent(content: @Composable () -> Unit) {
    content()
}

@Composable
internal fun ColumnScope.CardSlotContent(content: @Composable ColumnScope.(PaddingValues) -> Unit) {
    val padding = LocalDimensions.current.cardPadding
    // PaddingValues(padding) applies the same value on all four sides.
    content(PaddingValues(padding))
}

/**
 * The card's content (ComposeScreenLambda 4): [content] in CardSlotContent, given the card padding.
 * [kind] is 1, the only one the tree builds.
 */
class CardOrButtonContent(private val content: ComposableLambda, private val kind: Int) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        // currentComposer supplies the composer that the lambda's raw invoke expects, with change
        // flags of 0.
        scope.CardSlotContent { padding -> content(this, padding, currentComposer, 0) }
    }
}
