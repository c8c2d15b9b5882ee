package app.graphs

import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.navigation.NavAction
import app.navigation2.NavControllerAction
import app.settings.ui2.SettingsScreenContent
import app.stations.NavDestinationContent

/**
 * The nested graphs of AppNavGraph, each registering its start route; [kind] selects one:
 * 0 settings, 1 home, 2 offline, any other value search. Kinds 0 and 3 take the padding first,
 * kinds 1 and 2 the NavController first, as AppNavGraph passes them.
 */
class NavGraphLambda(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        when (kind) {
            0 -> {
                val navController = second as NavController
                // The settings screen's route callbacks, in the order SettingsScreenContent hands
                // them on: login, premium, export, (contact), music services, privacy, terms,
                // delete account.
                val login: NavAction = NavControllerAction(navController, 26)
                val premium: NavAction = NavControllerAction(navController, 21)
                val export: NavAction = { navController.navigate("export") }
                val musicService: NavAction = { navController.navigate("musicService") }
                val privacy: NavAction = { navController.navigate("privacy") }
                val terms: NavAction = { navController.navigate("terms") }
                val deleteAccount: NavAction = { navController.navigate("deleteAccount") }
                val screen = SettingsScreenContent(
                    first as PaddingValues, login, premium, export, musicService, privacy, terms, deleteAccount, 0,
                )
                builder.composable("settings") { screen.content(it) }
            }
            1 -> {
                val content = NavDestinationContent(first as NavController, second as PaddingValues)
                builder.composable("home", content = content.exploreViewModel)
            }
            2 -> {
                // The offline episodes (offline3.ChapterRepository's screen).
                val content = NavDestinationContent(first as NavController, second as PaddingValues)
                builder.composable("offline", content = content.episodeViewModel)
            }
            else -> {
                val content = NavDestinationContent(second as NavController, first as PaddingValues)
                builder.composable("search", content = content.searchViewModel)
            }
        }
    }
}
