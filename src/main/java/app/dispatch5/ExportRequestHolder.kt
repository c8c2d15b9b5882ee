package app.dispatch5

import com.bumptech.glide.c_2

/**
 * The station destination of AppNavGraph: its route, "radio/{permalink}" with the permalink's '/'
 * turned into '`' as PermalinkNavigationAction writes it, and the screen that reads it back
 * (RouteScreenLambda kind 3).
 */
class ExportRequestHolder {
    val route: String = "radio/" + c_2.y("{permalink}")
}
