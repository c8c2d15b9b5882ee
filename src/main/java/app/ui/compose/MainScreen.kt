package app.ui.compose

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.display.CheckUnavailable
import app.display.ClearToast
import app.display.DisplayToast
import app.display.MainState
import app.display.ReadyEvent
import app.flow.ChannelEmitter
import app.reader.ui.ResponsiveLayout
import app.ui.support.AppNavigationHost
import com.bumptech.glide.c_2
import minified.composeWith
import navigation.navigateTo

/**
 * The main screen (ComposableDispatcher kind 3): the shell (navigation bar or rail, mini player,
 * corner ad) around the NavHost of AppNavGraph, and MainViewModel's one-off events.
 * [onEvent] takes the shell's events (mini player, navigation items); [onRetry] reaches the
 * mini player bar's onExit through ResponsiveLayout: the rail's exit item (navigation_exit).
 */
fun renderMainScreen(
    navController: NavController,
    mainState: MainState,
    snackBarStateEvents: ChannelEmitter,
    events: kotlinx.coroutines.flow.Flow<*>,
    onEvent: (Any?) -> Unit,
    onRetry: () -> Unit,
    composer: Composer,
    changed: Int,
) = composeWith(composer) { MainScreen(navController, mainState, snackBarStateEvents, events, onEvent, onRetry) }

@Composable
private fun MainScreen(
    navController: NavController,
    mainState: MainState,
    snackBarStateEvents: ChannelEmitter,
    events: kotlinx.coroutines.flow.Flow<*>,
    onEvent: (Any?) -> Unit,
    onRetry: () -> Unit,
) {
    val context = LocalContext.current
    // Events are read once each (MainViewModel.uiEvents is a channel): toasts, and the car/TV
    // check once the view model is ready.
    LaunchedEffect(events) {
        var toast: Toast? = null
        events.collect { event ->
            when (event) {
                is DisplayToast -> {
                    toast?.cancel()
                    toast = Toast.makeText(context, event.resId, Toast.LENGTH_LONG).also { it.show() }
                }
                ClearToast -> {
                    toast?.cancel()
                    toast = null
                }
                ReadyEvent -> onEvent(CheckUnavailable)
            }
        }
    }
    // Favourites at start (the user's setting): the first value known after the launch opens the
    // favourites page once; switching it later takes effect at the next launch.
    // It waits for the NavHost's graph (its first entry).
    var startChecked by rememberSaveable { mutableStateOf(false) }
    val backStackEntry by navController.currentBackStackEntryAsState()
    LaunchedEffect(mainState.favoritesAtLaunch, backStackEntry == null) {
        val atLaunch = mainState.favoritesAtLaunch ?: return@LaunchedEffect
        if (!startChecked && backStackEntry != null) {
            startChecked = true
            if (atLaunch) navController.navigateTo("favoritesGraph")
        }
    }
    // The navigation animations pick bar or rail from the window size and the orientation.
    val orientation = LocalConfiguration.current.orientation
    // ResponsiveLayout calls its content with the composer, as lowered code does.
    // The pages stand clear of the bottom bar (mini player and navigation) and of the rail; the
    // player and the Go-Premium screen, which the bar and the rail leave, take the whole window.
    val onPlayer = backStackEntry?.destination?.route?.let { c_2.K(it) } == true
    val content: (PaddingValues, Composer, Int) -> Unit = { innerPadding, composer, _ ->
        composeWith(composer) { Box(Modifier.padding(start = if (onPlayer) 0.dp else innerPadding.calculateStartPadding(LocalLayoutDirection.current), bottom = if (onPlayer) 0.dp else innerPadding.calculateBottomPadding())) { AppNavigationHost(
            navController as NavHostController,
            PaddingValues(top = innerPadding.calculateTopPadding()),
            mainState.supportsLoginWithCode,
            snackBarStateEvents,
            mainState.isPremiumUser,
            mainState.isCarOrTvDevice,
            mainState.isPodcastsEnabled,
            orientation,
        ) } }
    }
    ResponsiveLayout(
        backStackEntry?.destination,
        mainState,
        onEvent,
        navController,
        onRetry,
        content,
    )(currentComposer, 0)
}
