/*
 * Builds the rows of an action sheet for one chapter item. It always shows a radios row, adds a
 * shows row when there is a subtitle, and adds a mark-as-read row while playback is short of the
 * duration. The last slot is either a delete-download row or a share button. NorreLorSheet is
 * itself a composable function over ColumnScope, so an instance can be passed directly as sheet
 * content.
 */
package app.radio3

import androidx.compose.foundation.layout.ColumnScope as B_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chapter.ChapterItem
import app.chapter.ChapterItemDynamicState
import app.ui.deleteIcon
import app.norrelor.ui.AppUtils.Companion.createMarkAsPlayedIcon

/**
 * Stays null until the plusIcon getter is first read, then holds the built vector.
 */
private var plusIconCache: ImageVector? = null

// White "Plus" glyph, built on first use and cached for later calls.
private val plusIcon: ImageVector
    get() {
        // Returns the cached vector so later reads skip rebuilding the path.
        plusIconCache?.let { return it }
        return ImageVector.Builder(
            name = "Plus",
            defaultWidth = 57.0.dp,
            defaultHeight = 56.0.dp,
            viewportWidth = 57.0f,
            viewportHeight = 56.0f,
        ).apply {
            // Traces the plus as two crossing bars about 3.5 units thick (30.6396 minus 27.1429),
            // near the centre of the 57 by 56 viewport.
            path(fill = SolidColor(Color(0xFFFFFFFF))) {
                moveTo(47.5403f, 26.2776f)
                horizontalLineTo(30.6396f)
                verticalLineTo(9.377f)
                horizontalLineTo(27.1429f)
                verticalLineTo(26.2776f)
                horizontalLineTo(10.2422f)
                verticalLineTo(29.7743f)
                horizontalLineTo(27.1429f)
                verticalLineTo(46.675f)
                horizontalLineTo(30.6396f)
                verticalLineTo(29.7743f)
                horizontalLineTo(47.5403f)
                verticalLineTo(26.2776f)
                close()
            }
        }.build().also { plusIconCache = it }
    }

class NorreLorSheet(
    val scope: Function1<Any?, Any?>,
    val norreLor: ChapterItem,
    val subtitle: String?,
    val counter: ChapterItemDynamicState?,
    val showActions: Boolean,
) : @Composable (B_2) -> Unit {
    @Composable
    override fun invoke(sheetScope: B_2) {
        val radioIcon = plusIcon
        ClickableTitleItem(
            painter = radioIcon,
            title = stringResource(R.string.radios),
            subtitle = null,
            action = remember(scope, norreLor) {
                NorreLorAction(
                    scope = scope,
                    actionType = 0,
                    norreLor = norreLor
                )
            }
        )

        // The shows row appears only when a subtitle is present, and it passes that subtitle to
        // its action.
        subtitle?.let {
            ClickableTitleItem(
                painter = podcastIcon,
                title = stringResource(R.string.shows),
                subtitle = null,
                action = remember(scope, it) { SubtitleAction(scope, it, 3) }
            )
        }

        val duration = norreLor.duration
        // With no counter the position counts as 0, so the row below shows for any positive
        // duration.
        val playbackState = counter?.playbackPositionSeconds ?: 0

        // For example, a duration of 300 with a position of 120 shows the row, while a position of
        // 300 or more hides it.
        if (playbackState < duration) {
            ClickableTitleItem(
                painter = createMarkAsPlayedIcon(),
                title = stringResource(R.string.mark_as_read),
                subtitle = null,
                action = remember(scope, norreLor) {
                    NorreLorAction(
                        scope = scope,
                        actionType = 1,
                        norreLor = norreLor
                    )
                }
            )
        }

        // The delete row needs showActions plus either a download state or a finished download.
        // Otherwise, including whenever showActions is false, the share button takes its place.
        if (showActions && (counter?.chapterDownloadState != null || (counter != null && counter.isDownloaded))) {
            ClickableTitleItem(
                painter = deleteIcon,
                title = stringResource(R.string.delete_download),
                subtitle = null,
                action = remember(scope, norreLor) {
                    NorreLorAction(
                        scope = scope,
                        actionType = 2,
                        norreLor = norreLor
                    )
                }
            )
        } else {
            createShareButton(showViewIcon = norreLor.permalink, scope = scope)
        }
    }
}
