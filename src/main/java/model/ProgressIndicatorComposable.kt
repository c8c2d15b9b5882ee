package model

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.feed.data.ChapterEvent
import app.offline3.ChaptersUiState
import app.playerstate.MetadataSectionState
import coil.compose.AsyncImage
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector
import java.io.File
import minified.composeWith
import ui.norrelor.NorrelorContent

/**
 * Host of small helpers that several files reach under this name; FileUtils extends it. Only the
 * members the callers use.
 */
abstract class ProgressIndicatorComposable {
    companion object {
        /** Length of the root prefix of [path] ("/x" gives 1, "x" gives 0). */
        @JvmStatic
        fun rootLength(path: String): Int = File(path).toPath().root?.toString()?.length ?: 0

        /** Whole seconds as HH:MM:SS, hours not wrapped (3725 gives "01:02:05"), as the timer labels show. */
        @JvmStatic
        fun formatTime(totalSeconds: Int): String =
            String.format("%02d:%02d:%02d", totalSeconds / 3600, totalSeconds / 60 % 60, totalSeconds % 60)

        /**
         * The offline episodes screen (route offline): the first commit's ui.norrelor.NorrelorContent 0,
         * the downloaded chapters (d_2.h; GoToPodcast opens the podcast, other row events go to
         * onEvent), a spinner while loading, or the sign-in prompt whose button is
         * navigateToSubscriptionPage.
         */
        @Composable
        @Suppress("UNCHECKED_CAST")
        fun Content(
            uiState: ChaptersUiState,
            navPadding: PaddingValues,
            onEvent: (ChapterEvent) -> Unit,
            navigateToSubscriptionPage: () -> Unit,
            playStation: () -> Unit,
            navigateToPodcast: (String) -> Unit,
            navigateToHomeGraph: () -> Unit,
        ) {
            NorrelorContent(
                uiState, navPadding, { navigateToPodcast(it as String) }, { onEvent(it as ChapterEvent) }, playStation,
                navigateToHomeGraph, navigateToSubscriptionPage,
            ).invoke(null, currentComposer, 0)
        }

        /**
         * The player's cover (app.player3.PlayerContent): [item]'s artwork, with the playback
         * [progress] (0 to 1) along its foot while [coverState] holds, which
         * app.player3.PlaybackStateUpdater keeps while [playing] or the companion banner shows. The
         * bar takes the primary colour while playing, the secondary one otherwise.
         */
        @JvmStatic
        fun show(
            modifier: Modifier,
            item: MetadataSectionState,
            coverState: MutableState<Boolean>,
            playing: MutableState<Boolean>,
            progress: Float,
            composer: Composer,
            changed: Int,
        ) = composeWith(composer) {
            Box(modifier) {
                AsyncImage(model = item.imageUrl, contentDescription = item.title, modifier = Modifier.fillMaxSize())
                if (coverState.value) {
                    LinearProgressIndicator(
                        progress = { progress },
                        modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                        color = if (playing.value) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary,
                    )
                }
            }
        }

        /**
         * The Settings navigation item's selected icon (NavigationItems). The app's own vector is
         * not in the tree: material's filled settings glyph stands in.
         */
        @JvmStatic
        fun progressIcon(): ImageVector = Icons.Filled.Settings
    }
}
