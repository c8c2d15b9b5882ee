/*
 * Draws a clickable surface-variant card with a centred label; the caller's modifier sets size and
 * placement, and this adds only the click.
 */
package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import theme.LocalDimens

/** A station's card in the favourites' grid (StationItemContent's cell): its title; a click runs onClick. */
@Composable
fun StationCard(modifier: Modifier, title: String, onClick: () -> Unit) {
    // Appending clickable to the caller's modifier makes the whole surface, not just the text,
    // take the tap; the medium shape comes from the theme.
    Surface(modifier.clickable(onClick = onClick), MaterialTheme.shapes.medium, MaterialTheme.colorScheme.surfaceVariant) {
        // Long titles stop at two lines with an ellipsis, keeping grid cells level; filling the
        // width lets the centring span the card.
        Text(
            title,
            Modifier.fillMaxWidth().padding(LocalDimens.current.spacing),
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
