/*
 * Acts as one callback whose behaviour is fixed at construction by an integer mode. Some modes
 * configure a NavOptionsBuilder; the others take a String and either open it as an external URL or
 * navigate the host NavController to it. The caller must pass the value type its mode expects, or
 * the cast throws ClassCastException.
 */
package app.navigation2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import I3.n
import logging.ErrorLogger
import navigation.navigateTo
import routes.openRoute

class NavigationAction(
    private val host: NavController,
    private val mode: Int,
) : Function1<Any, Unit> {

    /**
     * Modes 0, 2, 3, 4 and 7 apply the same options: pop back to the graph's start destination
     * while saving its state, avoid a duplicate top entry, and restore saved state, so a revisited
     * destination resumes where it was left.
     */
    override fun invoke(value: Any) {
        when (mode) {
            0 -> with(value as NavOptionsBuilder) {
                popUpTo(host.graph.findStartDestination().id) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
            1 -> {
                val url = value as String
                try {
                    // FLAG_ACTIVITY_NEW_TASK lets the activity start from a Context that is not an
                    // Activity. When no app can handle the URL, the exception is logged and
                    // host.n() is skipped.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    host.context.startActivity(intent)
                    host.n()
                } catch (e: ActivityNotFoundException) {
                    ErrorLogger.log(e)
                }
            }
            2 -> with(value as NavOptionsBuilder) {
                popUpTo(host.graph.findStartDestination().id) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
            3 -> with(value as NavOptionsBuilder) {
                popUpTo(host.graph.findStartDestination().id) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
            4 -> with(value as NavOptionsBuilder) {
                popUpTo(host.graph.findStartDestination().id) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
            5 -> {
                val route = value as String
                host.navigateTo(route)
            }
            6 -> {
                val route = value as String
                // Removing the player entry, including itself, makes the new route replace the
                // player instead of stacking above it. If no entry matches this pattern, nothing
                // is popped and navigation still goes ahead.
                host.popBackStack("player?navigateFromCorner={navigateFromCorner}", inclusive = true)
                host.navigateTo(route)
            }
            7 -> with(value as NavOptionsBuilder) {
                popUpTo(host.graph.findStartDestination().id) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
            8 -> {
                val route = value as String
                host.navigateTo(route)
            }
            9 -> {
                val route = value as String
                host.openRoute(route)
            }
            else -> {
                val dest = value as String
                host.navigateTo(dest)
            }
        }
    }
}
