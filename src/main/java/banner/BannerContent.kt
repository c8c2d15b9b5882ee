/*
 * Draws a banner's message as Compose text: each call reads the current theme dimensions and
 * unpacks the stored Long colour.
 */
package banner

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import minified.asColor
import minified.composeWith
import theme.LocalDimens

/** AppComposables.MessageBanner's card content (kind 1): the message in [contentColor], packed. */
class BannerContent(
    private val message: String,
    private val contentColor: Long,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        val dimens = LocalDimens.current
        // Horizontal padding uses dimens.spacing and vertical the smaller spacingSmall; kind and
        // changed are never read, so the output depends only on message, contentColor and dimens.
        Text(message, Modifier.padding(horizontal = dimens.spacing, vertical = dimens.spacingSmall), contentColor.asColor())
    }
}
