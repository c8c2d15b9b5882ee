/*
 * Renders a full-width streaming-service logo as a clickable list item and picks the Spotify or
 * Deezer drawable by variant. Each click runs an ActivityAction built from the handler and the
 * activity. It is remembered so recomposition reuses it until either value changes.
 */
package app.settings.ui

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import theme.LocalDimens
import com.norrelor.android.core.settings.ui.R

class ServiceButtonItem(
    val onClick: (Activity) -> Unit,
    val activity: Activity,
    val variant: Int,
) {
    // variant 0 shows the Spotify logo, any other value the Deezer logo
    @Composable
    fun LazyItemScope.Render() {
        // Height comes from the theme's serviceLogoHeight. With ContentScale.FillHeight the logo
        // is scaled to that height and centered across the width.
        val modifier = Modifier
            .fillMaxWidth()
            .height(LocalDimens.current.serviceLogoHeight)
        if (variant == 0) {
            // The variant number is passed on as ActivityAction's third argument: 0 here, 1 in the
            // other branch.
            val action = remember(onClick, activity) {
                ActivityAction(onClick, activity, 0)
            }
            // The string passed second by position is the contentDescription that accessibility
            // services read out.
            Image(
                painter = painterResource(R.drawable.ic_spotify_large), "Spotify",
                modifier = modifier.clickable(
                    onClick = action
                ),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillHeight
            )
        } else {
            val action = remember(onClick, activity) {
                ActivityAction(onClick, activity, 1)
            }
            Image(
                painter = painterResource(R.drawable.ic_deezer_large), contentDescription = "Deezer",
                modifier = modifier.clickable(
                    onClick = action
                ),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillHeight
            )
        }
    }
}
