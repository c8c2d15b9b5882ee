/*
 * Routes home-screen actions: each known Action goes to a constructor-supplied callback, to a
 * short toast, or to a coroutine that computes and selects the stations pager tab. The handler is
 * itself a function of Action, so it can be passed wherever an (Action) -> Unit is expected.
 */
package app.stations

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.pager.PagerState
import app.errors.InvalidStateError
import app.home.Action
import app.home.CloseEvent
import app.home.DismissEvent
import app.home.DisplayToast
import app.home.HomeState
import app.home.NavigateToCategoryDetails
import app.home.NavigateToPodcastDetails
import app.home.RefreshEvent
import app.home.StationType
import app.pager.selectTab
import com.bumptech.glide.e_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StationEventHandler(
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val onSelect: (String?, String?) -> Unit,
    private val onLink: (String?) -> Unit,
    private val onClose: () -> Unit,
    private val context: Context,
    private val settings: PagerState,
    private val stationStore: HomeState
) : (Action) -> Unit {
    /**
     * Any Action that matches no branch throws InvalidStateError.
     */
    override fun invoke(action: Action) {
        when (action) {
            RefreshEvent -> {
                // The tab is computed and selected inside a launched coroutine, so invoke returns
                // before either happens. It always targets StationType.Stations, whatever page is
                // showing.
                scope.launch {
                    val tab = e_2.e(StationType.Stations, stationStore)
                    selectTab(settings, tab)
                }
            }
            DismissEvent -> onDismiss()
            is NavigateToCategoryDetails -> onSelect(action.categoryPermalink, action.categoryName)
            is NavigateToPodcastDetails -> onLink(action.podcastPermalink)
            is CloseEvent -> onClose()
            is DisplayToast -> Toast.makeText(context, action.resId, Toast.LENGTH_SHORT).show()
            else -> throw InvalidStateError()
        }
    }
}
