package destinations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.feed.data.navigateToPodcast
import app.home.CollectEvents
import app.player.state.navigateToPlayer
import app.screen.ToastEventHandler
import androidx.compose.runtime.currentComposer
import com.bumptech.glide.d_2
import org.koin.androidx.compose.koinViewModel
import ui.tabs.ContentViewModel

// Screen content of the favorites destination (FavoritesNavGraph): the favourites screen over
// ContentViewModel's state, its events shown by ToastEventHandler (kind 0).
class FavoritesDestination(
    val navController: NavController,
    val padding: PaddingValues,
    val showFavorites: Boolean
) {
    /**
     * The view model comes from koinViewModel(), owned by the back stack entry. The event handler
     * is remembered on navController and context, the player and podcast callbacks on
     * navController. Sign-in goes through the view model, which answers with an event (a toast on
     * a car or TV, else the sign-in graph).
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val viewModel: ContentViewModel = koinViewModel()
        val uiState by viewModel.uiState.collectAsState()
        val context = LocalContext.current
        val onEvent = remember(navController, context) { ToastEventHandler(navController, context, 0) }
        CollectEvents(viewModel.eventFlow) { event -> if (event != null) onEvent(event) }
        d_2.e(
            uiState,
            { action: Any? -> viewModel.onAction(action!!) },
            padding,
            showFavorites,
            viewModel::onNavigateToAuthButtonClicked,
            remember(navController) { { navController.navigateToPlayer() } },
            remember(navController) { { permalink: Any? -> navController.navigateToPodcast(permalink as String) } },
            currentComposer,
            0,
        )
    }
}
