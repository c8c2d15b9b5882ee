/*
 * Registers the favorites screen under the route "favorites" on a NavGraphBuilder, and builds its
 * destination from the controller, colors and enabled flag.
 */
package app.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import destinations.FavoritesDestination

class FavoritesNavGraph(
    val navController: NavController,
    val colors: PaddingValues,
    val enabled: Boolean
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // The destination is built once when the graph is built, and every composition of the
        // route reuses it.
        val destination = FavoritesDestination(navController, colors, enabled)
        builder.composable("favorites") { destination(this, it) }
    }
}
