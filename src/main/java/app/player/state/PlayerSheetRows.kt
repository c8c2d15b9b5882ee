package app.player.state

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.feed.data.GoToPodcast
import app.feed.data.MarkAsPlayed
import app.feed.data.PostNotificationsRequest
import app.player.PlaybackSpeed
import app.ui.flow2.playbackSpeedOptions
import com.norrelor.android.resources.R
import minified.composeWith
import theme.LocalDimens

// The rows of the player's episode sheet (ui.norrelor.NorrelorContent 1). Each row but the speeds
// hands its chapter event to the sheet's callback, which hides the sheet and passes it on.

/** The playback speeds under their title (TypefaceCompatBase.SpeedOption), [selected] marked; while [enabled] a tap picks one for [onSpeed]. */
fun TitledRow(selected: PlaybackSpeed, enabled: Boolean, onSpeed: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeWith(composer) {
        ListItem(
            headlineContent = { Text(stringResource(R.string.player_action_playbackSpeed)) },
            supportingContent = {
                FlowRow(Modifier.padding(top = LocalDimens.current.gap), content = playbackSpeedOptions(enabled, selected, onSpeed))
            },
        )
    }

/** The show's row: opens the podcast [podcastPermalink]. */
fun ChapterRow(podcastPermalink: String, onClick: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeWith(composer) { SheetRow(stringResource(R.string.shows)) { onClick(GoToPodcast(podcastPermalink)) } }

/** Marks the playing episode [permalink] played. */
fun SpeedRow(permalink: String, onClick: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeWith(composer) { SheetRow(stringResource(R.string.podcast_button_markAsPlayed)) { onClick(MarkAsPlayed(permalink)) } }

/** The sleep timer: the player asks for the notification permission, whose answer opens the timer's picker. */
fun FooterRow(onClick: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeWith(composer) { SheetRow(stringResource(R.string.timer)) { onClick(PostNotificationsRequest) } }

@Composable
private fun SheetRow(title: String, onClick: () -> Unit) {
    ListItem(headlineContent = { Text(title) }, modifier = Modifier.clickable(onClick = onClick))
}
