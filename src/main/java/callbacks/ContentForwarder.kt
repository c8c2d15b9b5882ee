package callbacks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import minified.composeWith

/**
 * A card's content slot (kind 12, GeneralUtils.ShowIndicatorCard): the caller's content, laid out
 * in the caller's modifier inside the card.
 */
class ContentForwarder(
    private val kind: Int,
    private val modifier: Modifier,
    private val content: Function2<Composer, Int, Any?>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        Box(modifier) { content(currentComposer, 0) }
    }
}
