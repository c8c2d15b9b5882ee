// Invented names for navigation-runtime: the controller, its back stack entries and graphs.
package nav

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraph

typealias NavigationController = NavController

typealias BackStackEntry = NavBackStackEntry

typealias DestinationGraph = NavGraph

/** The controller's back stack, graph entries included (NavController.currentBackStack). */
val NavController.backStack: List<NavBackStackEntry> get() = currentBackStack.value

/** NavBackStackEntry.arguments. */
fun NavBackStackEntry.arguments(): Bundle? = arguments
