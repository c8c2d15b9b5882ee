/*
 * Acts as a no-argument callback that opens a destination through the navigation controller with a
 * null argument, whatever its kind.
 */
package app.screen

import androidx.navigation.NavController
import screens.openDestination

class ActionRefLambda(
    val navController: NavController,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> openDestination(navController, null)
            else -> openDestination(navController, null)
        }
    }
}
