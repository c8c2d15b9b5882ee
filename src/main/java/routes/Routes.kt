package routes

import androidx.navigation.NavController

/** Opens a route on top of the current entry. */
fun NavController.openRoute(route: String) {
    navigate(route)
}

/** Leaves the current screen by popping it off the back stack. */
fun closeScreen(navController: NavController) {
    navController.popBackStack()
}
