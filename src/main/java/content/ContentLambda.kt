package content

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.image.RemoteImage
import banner.BannerType
import kotlin.jvm.internal.FunctionBase
import minified.composeWith
import theme.LocalDimens

/**
 * The card content of app.feed.data.ComposeHelpers.HeadlineCard (kind 6): the image at [imageUrl],
 * which fills the card, cross-faded with the card's [spec] when the URL changes. The card's string
 * is an image URI: its other caller, the left-out ComposeScreenLambda 6, hands it the mini player's
 * backgroundImageUri, and NowPlayingHeader draws it as the header's artwork.
 * Kind 11 is ComposeHelpers.MessageBanner's card content: its [message] in white, on the gradient or
 * banner colour that MessageBanner chose by the banner's type.
 */
class ContentLambda private constructor(
    private val kind: Int,
    private val imageUrl: String?,
    private val spec: FiniteAnimationSpec<Float>?,
    private val message: String?,
) : (ColumnScope, Composer, Int) -> Unit, (Composer, Int) -> Unit, FunctionBase<Unit> {
    // Kotlin's casts to a function type check this arity: the card's content is called with its
    // scope, the banner's without.
    override val arity: Int get() = if (kind == 11) 2 else 3

    constructor(kind: Int, imageUrl: String?, spec: FiniteAnimationSpec<Float>) : this(kind, imageUrl, spec, null)

    // The banner's type chose its background already; its content needs only the message.
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") type: BannerType, message: String) : this(kind, null, null, message)

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        Crossfade(imageUrl, animationSpec = spec!!, label = "image") { url -> RemoteImage(url, Modifier.fillMaxSize()) }
    }

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        val dimens = LocalDimens.current
        Text(message!!, Modifier.padding(horizontal = dimens.spacing, vertical = dimens.spacingSmall), Color.White)
    }
}
