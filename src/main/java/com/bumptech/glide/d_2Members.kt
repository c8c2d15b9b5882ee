package com.bumptech.glide

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norrelor.android.resources.R
import minified.composeWith
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.chapter.ChapterItem
import app.chapter.ChapterItemDynamicState
import app.events.EventHandler
import app.radio3.NorreLorSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import app.offline3.ChaptersLoadedState
import app.offline3.OfflineChapterItem
import app.events.OfflineStateContent
import androidx.compose.runtime.currentComposer

// Written stand-in for d_2's h, which waits in d_2WaitingKinds.kt (its names exist nowhere yet);
// its caller imports this object under d_2's name.
object d_2Members {
    /**
     * The offline screen's downloaded chapters (NorrelorContent kind 0, ReplayComposable kind 1):
     * actionHandler takes the rows' ChapterEvents, onNavigateToPlayer follows a play, and
     * onNavigateToHomePodcasts is the empty list's discover button.
     */
    @JvmStatic
    fun h(
        state: ChaptersLoadedState,
        innerPadding: PaddingValues,
        actionHandler: (Any) -> Unit,
        onNavigateToPlayer: () -> Unit,
        onNavigateToHomePodcasts: () -> Unit,
        composer: Composer,
        changed: Int
    ) = composeWith(composer) { OfflineChapters(state, innerPadding, actionHandler, onNavigateToPlayer, onNavigateToHomePodcasts) }

}

/**
 * The first commit's list (app.events.OfflineStateContent, as d_2.h hands it to AnimatedContent):
 * the empty page, or one row per chapter; a row's more button selects it and raises the episode
 * options sheet (app.radio3.NorreLorSheet, as the first commit's d_2.h opens it through
 * ModalBottomSheetContent with the show item and the download's delete), whose description item
 * opens the episode's description.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun OfflineChapters(
    state: ChaptersLoadedState,
    innerPadding: PaddingValues,
    actionHandler: (Any) -> Unit,
    onNavigateToPlayer: () -> Unit,
    onNavigateToHomePodcasts: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val sheetVisible = remember { mutableStateOf(false) }
    val dialogVisible = remember { mutableStateOf(false) }
    val selection = remember { mutableStateOf<OfflineChapterItem?>(null) }
    val selected = selection.value
    @Suppress("UNCHECKED_CAST")
    val content = OfflineStateContent(
        innerPadding, onNavigateToHomePodcasts, state, actionHandler as (Any?) -> Any?, onNavigateToPlayer, sheetVisible, selection,
    )
    Box(Modifier.fillMaxSize()) {
        AnimatedContent(state.items.isEmpty(), Modifier.fillMaxSize(), label = "OfflinePodcastsContentAnimation") { isEmpty ->
            content(this, isEmpty, currentComposer, 0)
        }
        val sheetChapter = selected
        if (sheetChapter != null && sheetVisible.value) {
            ModalBottomSheet(onDismissRequest = { sheetVisible.value = false }, sheetState = sheetState) {
                // Kind 0 hands the sheet's events on unchanged and hides the sheet; its description
                // item opens the dialog below.
                val handler = remember(sheetState, scope, actionHandler) {
                    EventHandler(dialogVisible, actionHandler, sheetState, scope, sheetVisible, 0)
                }
                val info = ChapterItem(
                    sheetChapter.permalink, sheetChapter.podcastPermalink, sheetChapter.imageUrl, sheetChapter.title,
                    sheetChapter.description.orEmpty(), sheetChapter.publishDateDisplay.orEmpty(), sheetChapter.publishDate, sheetChapter.duration,
                )
                val progress = ChapterItemDynamicState(sheetChapter.isDownloaded, sheetChapter.playbackPosition, false, sheetChapter.downloadProgressData)
                @Suppress("UNCHECKED_CAST")
                NorreLorSheet(handler as (Any?) -> Any?, info, sheetChapter.podcastPermalink, progress, true).invoke(this)
            }
        }
    }
    val described = selected
    if (described != null && dialogVisible.value) {
        AlertDialog(
            onDismissRequest = { dialogVisible.value = false },
            confirmButton = { TextButton(onClick = { dialogVisible.value = false }) { Text(stringResource(R.string.common_action_close)) } },
            title = { Text(described.title) },
            text = { Text(described.description.orEmpty()) },
        )
    }
}
