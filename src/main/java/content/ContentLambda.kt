package content

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.image.RemoteImage
import minified.composeWith

/**
 * The card content of app.feed.data.ComposeHelpers.HeadlineCard (kind 6): the image at [imageUrl],
 * which fills the card, cross-faded with the card's [spec] when the URL changes. The card's string
 * is an image URI: its other caller, the left-out ComposeScreenLambda 6, hands it the mini player's
 * backgroundImageUri, and NowPlayingHeader draws it as the header's artwork.
 */
class ContentLambda(
    private val kind: Int,
    private val imageUrl: String?,
    private val spec: FiniteAnimationSpec<Float>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        Crossfade(imageUrl, animationSpec = spec, label = "image") { url -> RemoteImage(url, Modifier.fillMaxSize()) }
    }
}
