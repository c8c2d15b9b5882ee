package app.destinations

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.chapter.ChapterItem
import app.chapter.ChapterItemDynamicState
import app.chapter.PlayState
import app.feed.data.AcceptAllEvent
import app.feed.data.ChapterUiState
import app.feed.data.Content
import app.feed.data.LoginRequired
import app.feed.data.PlaybackEvent
import app.feed.data.RejectAllEvent
import app.navigation.actions.DetailsScreenContent
import app.proxy.ModalBottomSheetContent
import app.ui3.TabLabelComposable
import app.util.UiHelper
import dialogs.ConfirmDialogs
import layout.InsetsHolder
import offlineui.SheetActionHandler
import com.norrelor.android.resources.R
import kotlinx.coroutines.flow.Flow
import ui.DisplayToast
import ui.ResultLoading

/**
 * The podcast page (RouteScreenLambda 2): its name, the first commit's header (UiHelper.detailsHeader),
 * the All/Unplayed filter and its paged episodes, each with its listening progress and download
 * state; a tap plays the episode, its options button opens the episode sheet (NorreLorSheet).
 * Nothing on the page reads [showFavorites] (AppNavGraph's) since the header is the first commit's.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PodcastContent(
    state: ChapterUiState,
    chapters: LazyPagingItems<ChapterItem>,
    chapterStates: Map<String, ChapterItemDynamicState>,
    showFavorites: Boolean,
    onEvent: (PlaybackEvent) -> Unit,
    events: Flow<*>,
    onBack: () -> Unit,
    onSignIn: () -> Unit,
) {
    val context = LocalContext.current
    LaunchedEffect(events) {
        events.collect { event ->
            when (event) {
                is DisplayToast -> Toast.makeText(context, event.resId, Toast.LENGTH_SHORT).show()
                ResultLoading, LoginRequired -> onSignIn()
            }
        }
    }
    val filterState = remember { mutableStateOf(PlayState.All) }
    var filter by filterState
    // The episode sheet: the episode it was opened for, whether it shows, and the description
    // dialog its first item opens (EventHandler keeps ShowDescription for it).
    val optionsState = remember { mutableStateOf<ChapterItem?>(null) }
    val options by optionsState
    val sheetShown = remember { mutableStateOf<Any?>(false) }
    val descriptionShown = remember { mutableStateOf<Any?>(false) }
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize()) {
        // The header shows the name only on a wide window: the page's title row shows it.
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.common_action_back))
            }
            if (state is Content) Text(state.name, style = MaterialTheme.typography.titleLarge, maxLines = 1)
        }
        if (state !is Content) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            return@Column
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // The header is the first commit's: listen plays the next episode, the favourite
            // button adds or removes the podcast (AcceptAllEvent).
            item {
                UiHelper.detailsHeader(
                    Modifier.padding(horizontal = 16.dp), state.imageUri, state.name, state.isFavorite, state.description,
                    state.isPlaying, { onEvent(RejectAllEvent) }, { onEvent(AcceptAllEvent) }, currentComposer, 0
                )
            }
            item {
                TabRow(selectedTabIndex = filter.ordinal) {
                    PlayState.entries.forEach { tab ->
                        Tab(
                            selected = tab == filter,
                            onClick = { filter = tab },
                            text = { TabLabelComposable(tab == filter, 2)(tab) },
                        )
                    }
                }
            }
            // The episodes are the first commit's list (its rows TabPagerContent 1, UiHelpers.MediaItemRow):
            // a tap plays the episode, its more button opens the episode sheet.
            DetailsScreenContent(chapters, chapterStates, onEvent, { sheetShown.value = false }, filterState, optionsState, sheetShown)(this, filter)
        }
    }
    val chapter = options ?: return
    // The episode sheet is the first commit's (the offline page's); kind 1 hands its chapter
    // events on as the page's ChapterItemEvents.
    @Suppress("UNCHECKED_CAST")
    val handler = remember(sheetState, scope, onEvent) {
        SheetActionHandler(descriptionShown, { event -> onEvent(event as PlaybackEvent) }, sheetState, scope, sheetShown, 1) as (Any?) -> Unit
    }
    // The page is the show itself, so no show item (handlePlaybackEvent leaves GoToPodcast).
    val chapterState = chapterStates[chapter.permalink] ?: ChapterItemDynamicState(false, 0, false, null)
    ModalBottomSheetContent(
        true, chapter, null, chapterState, InsetsHolder.current(currentComposer).insets, sheetState, sheetShown, handler, currentComposer, 0
    )
    ConfirmDialogs.confirm(chapter.imageUrl, chapter.title, chapter.description, descriptionShown, { descriptionShown.value = false }, currentComposer, 0)
}
