package errors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import theme.LocalDimens

/**
 * A screen's content when it can't be shown (the favourites when signed out): the image, title
 * and message, then actionLabel above the button, which shows details and calls onRetry.
 */
@Composable
fun ErrorScreen(
    modifier: Modifier,
    image: ImageVector,
    title: String,
    message: String,
    actionLabel: String,
    details: String,
    onRetry: () -> Unit
) {
    val dimens = LocalDimens.current
    Column(
        modifier.padding(horizontal = dimens.horizontalPadding),
        Arrangement.spacedBy(dimens.spacingSmall, Alignment.CenterVertically),
        Alignment.CenterHorizontally
    ) {
        // The image keeps its own colours.
        Icon(image, null, Modifier.size(dimens.gridItemSize), Color.Unspecified)
        Text(title, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
        Text(message, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
        Text(actionLabel, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        Button(onClick = onRetry) { Text(details) }
    }
}
