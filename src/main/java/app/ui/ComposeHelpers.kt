package app.ui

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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.items.FeedAction
import app.items.PodcastItem
import app.ui.flow2.actionTabs
import app.ui.list2.ClickableItemRenderer
import app.ui.list2.SectionItemRenderer
import app.ui.list2.TitleHeaderRenderer
import app.util.UiHelper
import com.norrelor.android.resources.R
import content.Content
import content.ContentAction
import content.ContentActionNone
import content.ContentHandlerDefault
import content.ContentState
import content.OnActiveTabChanged
import kotlinx.coroutines.flow.Flow
import theme.LocalWindowSizeClass
import ui.DisplayToast
import ui.ResultLoading

/**
 * The station page (RouteScreenLambda 3; DispatchLambda 2 restarts it): its name, the first commit's
 * header (UiHelper.detailsHeader), then its info tabs (podcasts, playlist, schedule: FlowRowContentLambda.actionTabs).
 * Until the station and its lists are fetched a spinner shows. The view model's events show as
 * toasts or open sign-in.
 */
@Composable
fun StateContent(
    state: ContentState,
    showBack: Boolean,
    onAction: (ContentAction) -> Unit,
    events: Flow<*>,
    onBack: () -> Unit,
    onPodcastClick: (String) -> Unit,
    onOpenPlayer: () -> Unit,
    onSignIn: () -> Unit,
) {
    val context = LocalContext.current
    LaunchedEffect(events) {
        events.collect { event ->
            when (event) {
                is DisplayToast -> Toast.makeText(context, event.resId, Toast.LENGTH_SHORT).show()
                ResultLoading -> onSignIn()
            }
        }
    }
    Column(Modifier.fillMaxSize()) {
        // The header shows the name only on a wide window: the page's title row shows it.
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (showBack) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.common_action_back))
                }
            }
            if (state is Content) Text(state.name, style = MaterialTheme.typography.titleLarge, maxLines = 1)
        }
        when (state) {
            is Content -> LazyColumn(Modifier.fillMaxSize()) {
                // The header is the first commit's: listen plays the station (or, while it plays,
                // opens the player), the favourite button adds or removes it.
                item {
                    UiHelper.detailsHeader(
                        Modifier.padding(horizontal = 16.dp), state.imageUri, state.name, state.isFavorite, state.description,
                        state.isPlaying, { if (state.isPlaying) onOpenPlayer() else onAction(ContentActionNone) },
                        { onAction(ContentHandlerDefault) }, currentComposer, 0
                    )
                }
                // The first commit's tab row (FlowRowContentLambda.actionTabs); smaller labels on a narrow window, as the header's compact row.
                state.selectedInfoTab?.let { tab ->
                    item { actionTabs(state, { onAction(OnActiveTabChanged(it)) }, LocalWindowSizeClass.current.widthSizeClass != WindowWidthSizeClass.Expanded)(tab) }
                }
                // The first commit's list entries (app.ui.list2); an empty or unloaded list shows its message.
                when (state.selectedInfoTab) {
                    FeedAction.Podcasts -> state.podcasts.let { podcasts ->
                        if (podcasts.isNullOrEmpty()) item { TitleHeaderRenderer(podcasts, 1)(this, currentComposer, 0) }
                        else items(podcasts.size) { index ->
                            ClickableItemRenderer(podcasts, podcasts) { podcast -> onPodcastClick((podcast as PodcastItem).permalink) }(this, index, currentComposer, 0)
                        }
                    }
                    FeedAction.Playlist -> state.history.let { playlist ->
                        if (playlist.isNullOrEmpty()) item { TitleHeaderRenderer(playlist, 0)(this, currentComposer, 0) }
                        else items(playlist.size) { index -> SectionItemRenderer(0, playlist, playlist)(this, index, currentComposer, 0) }
                    }
                    // The schedule tab lists today's shows (ScheduleLoader's HistoryItems).
                    FeedAction.Schedule -> state.schedule.let { schedule ->
                        if (schedule.isNullOrEmpty()) item { TitleHeaderRenderer(schedule, 2)(this, currentComposer, 0) }
                        else items(schedule.size) { index -> SectionItemRenderer(0, schedule, schedule)(this, index, currentComposer, 0) }
                    }
                    null -> {}
                }
            }
            // Not fetched yet (ContentEmpty), failed (fetched again once back online) or offline.
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
