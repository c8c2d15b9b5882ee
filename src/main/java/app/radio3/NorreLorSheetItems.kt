package app.radio3

import android.content.Intent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.chapter.ChapterItem
import app.feed.data.Delete
import app.feed.data.GoToPodcast
import app.feed.data.MarkAsPlayed
import app.feed.data.ShowDescription

// The items of NorreLorSheet, the episode options sheet. Each item hands its chapter event to the
// sheet's handler (app.events.EventHandler), which passes it on and hides the sheet.

/** An episode item: 0 shows the episode's description, 1 marks it played, 2 deletes its download. */
class NorreLorAction(
    private val scope: Function1<Any?, Any?>,
    private val actionType: Int,
    private val norreLor: ChapterItem,
) : () -> Unit {
    override fun invoke() {
        scope(
            when (actionType) {
                0 -> ShowDescription(norreLor.permalink)
                1 -> MarkAsPlayed(norreLor.permalink)
                else -> Delete(norreLor.permalink)
            }
        )
    }
}

/** The show item (the sheet's item 3): opens the podcast [subtitle] names. */
class SubtitleAction(
    private val scope: Function1<Any?, Any?>,
    private val subtitle: String,
    private val item: Int,
) : () -> Unit {
    override fun invoke() {
        scope(GoToPodcast(subtitle))
    }
}

/** The show item's icon: the podcast glyph (e_2.w). */
internal val podcastIcon: ImageVector
    get() = com.bumptech.glide.w()

/**
 * UiHelpers' clickable icon-and-title row (app.ui.UiHelpers.ClickableTitleItem) under the sheet's names;
 * [subtitle] is that row's modifier slot, which the sheet leaves null.
 */
@Composable
internal fun ClickableTitleItem(painter: ImageVector, title: String, subtitle: Modifier?, action: () -> Unit) =
    app.ui.UiHelpers.ClickableTitleItem(painter, title, subtitle, action, currentComposer, 0)

/**
 * The share item, shown when there is no download to delete: Android's share sheet with the
 * episode's permalink [showViewIcon]. Sharing leaves the app, so nothing goes to the sheet's
 * handler [scope].
 */
@Composable
internal fun createShareButton(showViewIcon: String, scope: Function1<Any?, Any?>) {
    val context = LocalContext.current
    ClickableTitleItem(
        painter = Icons.Filled.Share,
        title = stringResource(R.string.podcast_button_share),
        subtitle = null,
        action = remember(context, showViewIcon) {
            {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, showViewIcon)
                context.startActivity(Intent.createChooser(send, null))
            }
        },
    )
}
