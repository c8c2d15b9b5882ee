/*
 * Hosts the main screen's navigation in a full-size NavHost painted with the theme's background
 * colour. Its graph comes from appNavGraph, fed with the caller's padding, flags and snack-bar
 * events plus two values read from composition locals. This function only forwards the caller's
 * state, so every destination sees the same login, premium, offline and first-launch values.
 */
package app.ui.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.flow.ChannelEmitter as SnackBarStateEvents
import app.navigation3.AppNavGraph as appNavGraph
import theme.LocalWindowSizeClass

// Moved unchanged out of TypefaceCompatBase (a merged file left out of the build); the main
// screen's NavHost over AppNavGraph.
@Composable
fun AppNavigationHost(
    navController: NavHostController,
    innerPadding: PaddingValues,
    isLoggedIn: Boolean,
    snackBarStateEvents: SnackBarStateEvents,
    isPremium: Boolean,
    isOffline: Boolean,
    isFirstLaunch: Boolean,
    startDestinationIndex: Int
) {
    // Both locals are read in this composable's scope and handed to the graph builder as plain
    // arguments.
    val windowSizeClass = LocalWindowSizeClass.current
    val layoutDirection = LocalLayoutDirection.current
    val modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.background)
    // The home graph is the start: Home is the first navigation item.
    NavHost(
        navController,
        "homeGraph",
        modifier,
        sizeTransform = null
    ) {
        // The arguments follow appNavGraph's positional order, not this function's: isFirstLaunch
        // comes third and the flags come last. startDestinationIndex goes down into the graph; the
        // NavHost route stays fixed.
        appNavGraph(
            navController,
            innerPadding,
            isFirstLaunch,
            snackBarStateEvents,
            windowSizeClass,
            layoutDirection,
            startDestinationIndex,
            isLoggedIn,
            isPremium,
            isOffline
        )
    }
}
