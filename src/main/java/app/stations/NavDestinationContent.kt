/*
 * Supplies the bodies of three navigation destinations as composable lambdas typed to run in an
 * AnimatedContentScope with the NavBackStackEntry as their argument, so a navigation host can
 * register them as destination content. Each body resolves its view model through Koin, collects
 * that model's state flows into Compose state and hands the state, the model's event callbacks and
 * navigation handlers to a screen composable. All three share one NavController, which every
 * navigation handler targets, and one PaddingValues, which is passed unchanged to every screen.
 * None of the bodies reads the back stack entry argument.
 */
package app.stations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import app.category.CategoryClickHandler
import app.feed.data.navigateToPodcast
import app.home.CollectEvents
import app.home.ExploreViewModel
import app.home.navigateToHomeGraph
import app.navigation.NavigationCallback
import app.offline3.ChapterRepository
import app.player.state.navigateToPlayer
import model.ProgressIndicatorComposable
import app.screen.ToastEventHandler
import app.search2.SearchViewModel
import com.bumptech.glide.e_2
import org.koin.androidx.compose.koinViewModel
import ui.compose.a_2 as AppComposables

// Screen content of the home, episode and search navigation destinations.
class NavDestinationContent(
    private val navController: NavController,
    private val navState: PaddingValues
) {
    /**
     * Despite its name, this field holds a destination body, not a view model. koinViewModel()
     * resolves the model from the current ViewModelStoreOwner, and collectAsState recomposes the
     * screen on each uiState emission. Each remember keyed on navController keeps one handler
     * instance across recompositions and rebuilds it only when the controller changes.
     */
    val searchViewModel: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        val viewModel: SearchViewModel = koinViewModel()
        val searchUiState = viewModel.uiState.collectAsState()

        AppComposables.SearchScreen(
            state = searchUiState.value,
            innerPadding = navState,
            onQueryChanged = viewModel::onQueryChanged,
            eventHandler = viewModel::onEvent,
            onNavigateToRadio = remember(navController) { CategoryClickHandler(navController, 9) },
            onNavigateToPodcast = remember(navController) { CategoryClickHandler(navController, 10) },
            composer = currentComposer,
            changed = 0
        )
    }

    /**
     * Stations and playlists are turned into LazyPagingItems here so each paged list loads and
     * refreshes inside composition. The eventFlow is passed on as a flow, not as collected state.
     */
    val exploreViewModel: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        val viewModel: ExploreViewModel = koinViewModel()
        val uiState = viewModel.uiStateFlow.collectAsState()

        val stationsLazyPagingItems =
            viewModel.stationsState.collectAsLazyPagingItems()

        val playlistsLazyPagingItems =
            viewModel.playlistsState.collectAsLazyPagingItems()

        val onEvent = viewModel::handleEvent
        val onCountriesEvent = viewModel::countriesEventHandler
        val adProvider = viewModel::bannerAdProvider

        e_2.d(
            uiState.value,
            stationsLazyPagingItems,
            playlistsLazyPagingItems,
            onEvent,
            viewModel.eventFlow,
            adProvider,
            onCountriesEvent,
            navState,
            remember(navController) { NavigationCallback(navController, 20) },
            remember(navController) { CategoryClickHandler(navController, 5) },
            navController::navigateToPodcast,
            remember(navController) { NavigationCallback(navController, 21) }
        )
    }

    /**
     * The remember key includes the context as well as navController, so the toast handler is
     * rebuilt when either one changes.
     */
    val episodeViewModel: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        val viewModel: ChapterRepository = koinViewModel()
        val uiState by viewModel.uiState.collectAsState()
        val context = LocalContext.current
        CollectEvents(
            viewModel.events,
            remember(navController, context) { ToastEventHandler(navController, context, 1) }
        )

        ProgressIndicatorComposable.Content(
            uiState = uiState,
            navPadding = navState,
            onEvent = viewModel::handleEvent,
            navigateToSubscriptionPage = viewModel::onNavigateToAuthButtonClicked,
            playStation = navController::navigateToPlayer,
            navigateToPodcast = navController::navigateToPodcast,
            navigateToHomeGraph = navController::navigateToHomeGraph
        )
    }
}
