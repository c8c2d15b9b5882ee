/*
 * Lays out the main screen's navigation scaffold and one offline chapter's row. navigationScaffold
 * builds a bitmask from its arguments and changed. When the mask test and composer.x() both pass,
 * it keeps position and skips the body. Otherwise it derives the rail's alpha from the route,
 * keeps one float state as the rail width, and hands a MiniPlayerSlot and a NavRailSlot that share
 * that state to C1_2.a. Either way, it registers a restart that calls it again with the same
 * arguments. sectionItem is independent and draws a single chapter row from plain values.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui

import androidx.compose.ui.res.stringResource
import com.norrelor.android.resources.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import app.chapter.ChapterDownloadState
import app.offline4.DownloadState
import coil.compose.AsyncImage
import minified.composeWith
import model.ProgressIndicatorComposable
import theme.LocalDimens
import V.C1_2
import Z.*
import Z.o_2
import ads.config.VlybyAdConfig
import app.miniplayer.MiniPlayerState
import navrail.MiniPlayerSlot
import navrail.NavRailSlot

/** The main screen's bar layout (ResponsiveLayout): moved from UiHelpers.MiniPlayerBar. */
object AppUiHelpers {

    /**
     * Callers pass changed with zero bits for parameters they leave to the composer calls. The
     * function returns nothing, and its only lasting effect besides composing is the restart
     * registered at the end.
     */
    @JvmStatic
    fun navigationScaffold(
        miniPlayerState: MiniPlayerState,
        playbackState: VlybyAdConfig?,
        miniPlayerEventHandler: (Any?) -> Any?,
        currentRoute: String?,
        isQueueVisible: Boolean,
        onNavigateToPlayer: () -> Unit,
        onItemSelected: (app.navigation4.KnownTypeEntry) -> Unit,
        position: ((Any?, Any?) -> Any?)?,
        content: h0.c_2?,
        composer: o_2,
        changed: Int
    ) {
        composer.Y(-1900013929)
        // Each parameter owns a group of bits in changed. When its group is zero, the larger flag
        // is ORed in if the composer call returns true, and the smaller flag otherwise (4 or 2 for
        // miniPlayerState, 32 or 16 for playbackState, and so on). Bit 8 of changed picks which
        // call checks miniPlayerState.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.f(miniPlayerState) else composer.h(miniPlayerState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(playbackState)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(miniPlayerEventHandler)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.f(currentRoute)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.g(isQueueVisible)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.h(onNavigateToPlayer)) 131072 else 65536)
        }
        // 0xc00000 always fills position's group, so position never affects the skip test below.
        val dirtyWithItems = (if ((0x180000 and changed) == 0) {
            dirty or (if (composer.h(onItemSelected)) 1048576 else 524288)
        } else {
            dirty
        }) or 0xc00000
        // 38347922 is 0x2492492. Masked with 0x2492493, it matches only when every group holds its
        // smaller flag and bit 0 is clear. For example, one true result (4 instead of 2) forces
        // the body path.
        val currentPosition: ((Any?, Any?) -> Any?)?
        if (((if ((0x6000000 and changed) == 0) dirtyWithItems or (if (composer.h(content)) 67108864 else 33554432) else dirtyWithItems) and 0x2492493) == 38347922 &&
            composer.x()
        ) {
            composer.Q()
            // On the skip path, position is carried over unchanged and is used only by the restart
            // below.
            currentPosition = position
        } else {
            // A null route never hides the rail.
            val hideRail = if (currentRoute != null) {
                com.bumptech.glide.c_2.K(currentRoute)
            } else {
                false
            }
            // The rail fades to 0 when hidden and back to 1, rather than being removed.
            val railAlpha = z.h_2.b(if (hideRail) 0.0f else 1.0f, null, "NavRailAnimation", composer, 3072, 22)
            composer.W(1540105726)
            var remembered = composer.I()
            if (remembered == Z.l_2.a) {
                remembered = androidx.compose.runtime.d_2.f(0.0f)
                composer.h0(remembered)
            }
            // Starts at 0 and is shared by both slots, so they read and write the same width.
            val railWidth = remembered as Z.C0_2
            composer.p(false)
            // The mini player slot maps each selected item to its target before calling
            // onItemSelected. The rail slot gets content wrapped as a three-argument lambda, or
            // null when content is null. Both slots get the same railWidth.
            C1_2.a(
                null,
                null,
                h0.d_2.e(
                    805944754,
                    // Slots are handed on as plain lambdas: a class implementing a composable function type
                    // lacks the erased invoke bridge that the runtime calls, and a cast of a composable
                    // lambda to a function type with parameters fails Kotlin's arity check.
                    MiniPlayerSlot(
                        railAlpha, railWidth, miniPlayerState, miniPlayerEventHandler as (Boolean) -> Unit, onNavigateToPlayer, null,
                        isQueueVisible, currentRoute, { item -> onItemSelected(item.target) }
                    ).let { slot -> { c: o_2, _: Int -> composeWith(c) { slot() } } },
                    composer
                ),
                null,
                null,
                0,
                0L,
                0L,
                null,
                h0.d_2.e(
                    -807569240,
                    NavRailSlot(content?.let { lambda -> { p: Any?, c: o_2, ch: Int -> lambda.invoke(p, c, ch) } }, playbackState, currentRoute, railWidth, 1).let { slot -> { padding: Any, c: o_2, _: Int -> composeWith(c) { slot(padding) } } },
                    composer
                ),
                composer,
                805306752,
                507
            )
            // On the body path, the restart passes null as position.
            currentPosition = null
        }
        val scope = composer.r()
        if (scope != null) {
            // The restart ORs 1 into changed. That sets bit 0, so the mask test above never
            // matches, and every restarted call runs the body.
            scope.updateScope { nextComposer, _ ->
                navigationScaffold(
                    miniPlayerState, playbackState, miniPlayerEventHandler, currentRoute, isQueueVisible,
                    onNavigateToPlayer, onItemSelected, currentPosition, content, nextComposer, changed or 1
                )
            }
        }
    }

    /**
     * One offline chapter's row (PageContentSlot3): artwork, title, description, date and length,
     * the listening progress while started, the download progress while it runs, and the row's
     * menu button ([onAction]); a tap on the row runs [onClick]. Times are in seconds.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun sectionItem(
        modifier: Modifier,
        permalink: String,
        title: String,
        imageUrl: String?,
        description: String?,
        publishDateDisplay: String?,
        duration: Int,
        playbackPosition: Int,
        downloadProgressData: ChapterDownloadState?,
        onClick: () -> Unit,
        onAction: () -> Unit,
        composer: o_2,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = composeWith(composer) {
        val dimens = LocalDimens.current
        Row(
            modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = dimens.spacingSmall),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AsyncImage(
                imageUrl, null, Modifier.size(dimens.artworkSize).clip(MaterialTheme.shapes.small),
                contentScale = ContentScale.Crop,
            )
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(dimens.spacingTiny)) {
                Text(title, style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
                // A null or empty description takes no line, so the date line moves up.
                if (!description.isNullOrEmpty()) {
                    Text(description, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
                val length = ProgressIndicatorComposable.formatTime(duration)
                // listOfNotNull drops a null date, so only the length is shown, with no " · "
                // separator.
                Text(listOfNotNull(publishDateDisplay, length).joinToString(" · "), style = MaterialTheme.typography.labelSmall)
                // Both values are seconds, so 90 of 360 gives 0.25. The duration check avoids a
                // division by zero, and a position of 0 hides the bar.
                if (playbackPosition > 0 && duration > 0) {
                    LinearProgressIndicator({ playbackPosition.toFloat() / duration }, Modifier.fillMaxWidth())
                }
                // The equality holds only for a non-null state, which lets the lambda read
                // progress directly. Progress is on a 0 to 100 scale, so 40 draws 0.4.
                if (downloadProgressData?.downloadState == DownloadState.Downloading) {
                    LinearProgressIndicator({ downloadProgressData.progress / 100f }, Modifier.fillMaxWidth())
                }
            }
            // The menu button has its own click, so tapping it runs onAction and not the row's
            // onClick.
            IconButton(onAction) { Icon(Icons.Filled.MoreVert, stringResource(R.string.common_label_more)) }
        }
    }
}
