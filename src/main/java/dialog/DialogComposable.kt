/*
 * Builds the player episode sheet's download row and the click that runs it. AdDialog picks a
 * delete row, no row, or a download row from the episode's state. DownloadClick passes the sheet
 * state to launchModalState, then sends a Download event for the playing episode's permalink. Both
 * rows are drawn by one private ListItem helper.
 */
package dialog

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.chapter.ChapterDownloadState
import app.feed.data.Download
import app.offline4.DownloadState
import app.playerstate.PlayerScreenState
import app.ui.launchModalState
import V.P1_2
import com.norrelor.android.resources.R
import kotlinx.coroutines.CoroutineScope
import minified.composeWith

object DialogComposable {
    /**
     * The player's episode sheet's download row (ui.norrelor.NorrelorContent 1): deletes the
     * episode's download once [isDownloaded], shows nothing while [downloadState] runs, else
     * downloads it.
     */
    @JvmStatic
    fun AdDialog(
        modifier: Modifier?,
        downloadState: ChapterDownloadState?,
        isDownloaded: Boolean,
        onDownload: () -> Unit,
        onDelete: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        // Order matters: a downloaded episode gets the delete row even while downloadState still
        // reads Downloading.
        when {
            isDownloaded -> Row(modifier, stringResource(R.string.delete_download), onDelete)
            // A null downloadState, or any state other than Downloading, falls through to the
            // download row.
            downloadState?.downloadState == DownloadState.Downloading -> Unit
            else -> Row(modifier, stringResource(R.string.podcast_button_downloadEpisode), onDownload)
        }
    }
}

/** The download row's click: hides the sheet, then downloads the playing episode. */
class DownloadClick(
    private val state: PlayerScreenState,
    private val sheetState: P1_2,
    private val scope: CoroutineScope,
    private val shown: MutableState<*>,
    private val onEvent: (Any?) -> Unit,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // This runs before onEvent, so the sheet step starts ahead of the download event.
        launchModalState(sheetState, scope, shown as MutableState<Boolean>)
        onEvent(Download(state.permalink))
    }
}

@Composable
private fun Row(modifier: Modifier?, title: String, onClick: () -> Unit) {
    // A null modifier falls back to a bare Modifier, and the whole item takes the click, not only
    // its text.
    ListItem(headlineContent = { Text(title) }, modifier = (modifier ?: Modifier).clickable(onClick = onClick))
}
