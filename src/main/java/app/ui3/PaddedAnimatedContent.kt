/*
 * Draws one icon that fills the space it is given, inset on every side by a fifth of the theme's
 * content padding and tinted with a secondary color.
 */
package app.ui3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import theme.LocalDimens

object PaddedAnimatedContent {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        icon: ImageVector
    ) {
        val dimens = LocalDimens.current
        // A null content description marks the icon as decorative for accessibility services.
        Icon(
            icon,
            null,
            Modifier
                .fillMaxSize()
                .padding(dimens.contentPadding * 0.2f),
            V.P_2.a.current.secondary
        )
    }
}
