package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import minified.composeWith
import minified.isDefault

/**
 * The members of ComposeUiHelpers (app/ui5/ComposeUiHelpers.kt, a merged file left out of the
 * build) that ComposeLambda and the station page's list entries (app.ui.list2) read.
 */
object ComposeUiHelpers {
    // Cache of the music-service toast's Spotify icon (ComposeLambda 11).
    @JvmField
    var toastSpotify: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** A list's header: [text], with a small progress indicator after it while [loading]. */
    @JvmStatic
    fun listHeader(modifier: Modifier, text: String, loading: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val headerModifier = if (defaults.isDefault(0)) Modifier else modifier
        composeWith(composer) {
            Row(headerModifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(text, style = MaterialTheme.typography.titleMedium)
                if (loading) CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
            }
        }
    }

    /**
     * One entry of the station page's lists (app.ui.list2): image, title and an optional line of
     * text, clickable when [onClick] is given (defaults bit 4 leaves it out).
     */
    @JvmStatic
    fun MessageBanner(
        modifier: Modifier, imageUrl: String?, title: String?, description: String?, onClick: Function0<*>?,
        composer: Composer?, changed: Int, defaults: Int,
    ) {
        val click = if (defaults.isDefault(4)) null else onClick
        composeWith(composer!!) {
            ListItem(
                headlineContent = { Text(title.orEmpty()) },
                modifier = if (click == null) modifier else modifier.clickable { click() },
                supportingContent = description?.takeIf { it.isNotEmpty() }?.let { { Text(it, maxLines = 2) } },
                leadingContent = {
                    AsyncImage(model = imageUrl, contentDescription = null, modifier = Modifier.size(56.dp), contentScale = ContentScale.Crop)
                },
            )
        }
    }
}
