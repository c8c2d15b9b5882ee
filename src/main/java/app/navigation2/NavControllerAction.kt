package app.navigation2

import androidx.navigation.NavController
import app.feed.data.ComposeHelpers

/**
 * A no-argument navigation callback; kind picks the step: 18 back and 19 close (the premium
 * screen), 20 open the player, 21 open the premium screen (home), 22 open the player from the
 * bottom bar's mini player (ResponsiveLayout); the player screen's (ComposeHelpers.mainScreen's
 * names) 23 export (onNavigateToExportToPlaylist), 24 settings (onNavigateToSettings), 25 music
 * services (navigateToMusicServiceSelection), 26 sign in (onNavigateToLogin, and the station and
 * podcast pages'), 27 back (onBackPressed), 28 premium (onNavigateToPremium, only outside car and
 * TV: SwitchLambda 11 runs it through performAction).
 */
class NavControllerAction(
    private val navController: NavController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            20, 22 -> navController.navigate("player")
            21, 28 -> navController.navigate("premium")
            23 -> navController.navigate("export")
            24 -> navController.navigate("settings")
            26 -> ComposeHelpers.navigateToAuthGraph(navController)
            25 -> navController.navigate("musicService")
            else -> navController.popBackStack()
        }
    }
}
