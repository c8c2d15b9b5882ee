package content

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import minified.composeWith

/**
 * The card content of app.feed.data.ComposeHelpers.HeadlineCard (kind 6): its [text], cross-faded
 * with the card's [spec] when it changes; nothing while it is null.
 */
class ContentLambda(
    private val kind: Int,
    private val text: String?,
    private val spec: FiniteAnimationSpec<Float>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        Crossfade(text, animationSpec = spec, label = "headline") { headline ->
            if (headline != null) Text(headline)
        }
    }
}
