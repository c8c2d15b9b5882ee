package app.navigation2

import androidx.navigation.NavController

/**
 * A no-argument navigation callback; kind picks the step: 18 back and 19 close (the premium
 * screen), 20 open the player, 21 open the premium screen (home), 22 open the player from the
 * bottom bar's mini player (ResponsiveLayout).
 */
class NavControllerAction(
    private val navController: NavController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            20, 22 -> navController.navigate("player")
            21 -> navController.navigate("premium")
            else -> navController.popBackStack()
        }
    }
}
