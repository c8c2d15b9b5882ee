/*
 * Fills a button with a secondary-coloured spinner while loading, and otherwise with the icon,
 * which has no content description. A disabled button tints the icon with contentColor at alpha
 * 0.5.
 */
package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import theme.LocalDimens as LocalDimensions

@Composable
internal fun ButtonContent(
    isLoading: Boolean,
    contentPadding: PaddingValues,
    enabled: Boolean,
    contentColor: Color,
    icon: ImageVector,
) {
    if (isLoading) {
        // The spinner ignores contentPadding and uses the theme's progressPadding instead.
        CircularProgressIndicator(
            modifier = Modifier.padding(LocalDimensions.current.progressPadding).fillMaxSize(),
            color = MaterialTheme.colorScheme.secondary
        )
    } else {
        // fillMaxSize comes before padding, so the icon gets the full size minus contentPadding.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.fillMaxSize().padding(contentPadding),
            tint = if (enabled) contentColor else contentColor.copy(alpha = 0.5f)
        )
    }
}
