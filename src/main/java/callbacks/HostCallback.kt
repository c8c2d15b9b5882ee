package callbacks

import androidx.navigation.NavController

/**
 * A no-argument navigation callback of the account screens (ComposableScreenLambda); kind picks
 * the step: 4 leave the auth graph after login, 5 open sign-up, any other (3 delete-account back,
 * 6-8 network screen) go back.
 */
class HostCallback(
    private val navController: NavController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> if (!navController.popBackStack("authGraph", true)) navController.popBackStack()
            5 -> navController.navigate("signUp") { launchSingleTop = true }
            else -> navController.popBackStack()
        }
    }
}
