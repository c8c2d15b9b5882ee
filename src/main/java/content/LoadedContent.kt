/*
 * Forwards the loaded favourites screen's state and callbacks to
 * ComposeUiHelpers.LibraryTabsScreen, unchanged and in the same order.
 */
package content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui5.ComposeUiHelpers
import ui.tabs.Content

/** The loaded favourites, as NorrelorSurfaceLambda calls them: the first commit's ComposeUiHelpers.LibraryTabsScreen. */
@Composable
internal fun LoadedContent(
    content: Content,
    onAction: (Any) -> Unit,
    padding: PaddingValues,
    showPodcasts: Boolean,
    onOpenPlayer: () -> Unit,
    onOpenPodcast: (Any) -> Unit,
    onMove: (Any, Int) -> Unit,
    onDelete: (Any) -> Unit
) {
    // The three trailing arguments are the current composer and two zero ints, the lowered form
    // this call takes.
    ComposeUiHelpers.LibraryTabsScreen(content, onAction, padding, showPodcasts, onOpenPlayer, onOpenPodcast, onMove, onDelete, currentComposer, 0, 0)
}
