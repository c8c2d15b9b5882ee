package app.navigation2

import androidx.navigation.NavController

/**
 * A no-argument navigation callback; kind picks the step: 18 back and 19 close (the premium
 * screen), 20 open the player, 21 open the premium screen (home), 22 open the player from the
 * bottom bar's mini player (ResponsiveLayout); the player screen's 23 close, 24 sign in, 25 music
 * services (ComposeHelpers.mainScreen's navigateToMusicServiceSelection), 26 sign in (its
 * onNavigateToLogin), 28 premium (its onNavigateToPremium, only outside car and TV: SwitchLambda 11
 * runs it through performAction).
 */
class NavControllerAction(
    private val navController: NavController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            20, 22 -> navController.navigate("player")
            21, 28 -> navController.navigate("premium")
            24, 26 -> navController.navigate("authGraph") { launchSingleTop = true }
            25 -> navController.navigate("musicService")
            else -> navController.popBackStack()
        }
    }
}
