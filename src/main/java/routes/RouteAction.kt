package routes

import androidx.navigation.NavController

/**
 * A no-argument navigation callback of the account screens (ComposableScreenLambda); kind picks
 * the step: 3 open the terms, 4 the privacy policy, 2 leave the auth graph after sign-up, any
 * other (1 sign-up back, 16 export back, 17 music services back) go back.
 */
class RouteAction(
    private val navController: NavController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> if (!navController.popBackStack("authGraph", true)) navController.popBackStack()
            3 -> navController.navigate("terms")
            4 -> navController.navigate("privacy")
            else -> navController.popBackStack()
        }
    }
}
