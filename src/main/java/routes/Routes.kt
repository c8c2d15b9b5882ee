package routes

import androidx.navigation.NavController

/** Opens a route on top of the current entry. */
fun NavController.openRoute(route: String) {
    navigate(route)
}

/**
 * Opens the sign-in graph. ToastEventHandler's only non-toast events (favorites.Back,
 * offline.OfflineBack) answer a sign-in button off a car or TV (ShowUnavailableSuspend,
 * AutomotiveAvailabilityJob); on a car or TV the button shows the unavailable toast instead.
 */
fun closeScreen(navController: NavController) {
    navController.navigate("authGraph") { launchSingleTop = true }
}
