package sheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.chapter.ChapterItemDynamicState
import app.feed.data.Delete
import app.feed.data.Download
import app.feed.data.GoToPodcast
import app.offline4.DownloadState
import app.player.PlaybackSpeed
import app.playerstate.PlayerScreenState
import app.playerstate.PodcastState
import com.norrelor.android.resources.R
import minified.composeWith

/**
 * The playing episode's sheet, which app.ui.navigation.NorreLorScaffold draws while [shown] is
 * set: the speeds ([onSpeed] takes the one picked), the show, and the download or its deletion
 * by the episode's [options]. The show and the download go to [onEvent] as chapter events.
 */
object PlayerSheet {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(
        state: PlayerScreenState,
        insets: WindowInsets,
        sheetState: SheetState,
        shown: MutableState<Any?>,
        options: ChapterItemDynamicState,
        onEvent: (Any?) -> Unit,
        onSpeed: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        val podcast = state.contentState as? PodcastState
        if (shown.value == true && podcast != null) {
            ModalBottomSheet(onDismissRequest = { shown.value = false }, sheetState = sheetState, contentWindowInsets = { insets }) {
                // Each item hides the sheet before it acts.
                fun pick(event: Any?, on: (Any?) -> Unit) {
                    shown.value = false
                    on(event)
                }
                for (speed in PlaybackSpeed.entries) {
                    SheetItem(speed.label) { pick(speed, onSpeed) }
                }
                podcast.podcastPermalink?.let { SheetItem(stringResource(R.string.shows)) { pick(GoToPodcast(it), onEvent) } }
                when {
                    options.isDownloaded -> SheetItem(stringResource(R.string.delete_download)) { pick(Delete(state.permalink), onEvent) }
                    options.chapterDownloadState?.downloadState == DownloadState.Downloading -> Unit
                    else -> SheetItem(stringResource(R.string.podcast_button_downloadEpisode)) { pick(Download(state.permalink), onEvent) }
                }
            }
        }
    }
}

@Composable
private fun SheetItem(title: String, onClick: () -> Unit) {
    ListItem(headlineContent = { Text(title) }, modifier = Modifier.clickable(onClick = onClick))
}
