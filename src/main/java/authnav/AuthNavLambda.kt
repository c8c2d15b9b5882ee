package authnav

import androidx.navigation.NavOptionsBuilder

/**
 * The sign-in graph's navigation options (app.feed.data.ComposeHelpers.navigateToAuthGraph, kind 1): a
 * single copy of the graph on top, as the sign-in opens from several screens.
 */
class AuthNavLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(builder: Any?): Any? {
        (builder as NavOptionsBuilder).launchSingleTop = true
        return Unit
    }
}
