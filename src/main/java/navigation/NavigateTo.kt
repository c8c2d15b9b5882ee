package navigation

import androidx.navigation.NavController
import app.navigation2.NavigationAction

/**
 * Opens a top-level route the way the bottom bar does: pops to the start destination saving its
 * state, single top, restoring the target's saved state (NavigationAction mode 0).
 */
fun NavController.navigateTo(route: String) {
    navigate(route, NavigationAction(this, 0))
}
