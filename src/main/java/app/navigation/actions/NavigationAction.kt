/*
 * Runs one fixed navigation when invoked, chosen by kind. Kinds 0 and 2 go to start, kind 4 and
 * any unmatched kind go home, and kind 1 opens details. Kinds 3, 5 and 7 pass true with their
 * routes, while kind 6 (authWelcome) passes no second argument.
 */
package app.navigation.actions

import app.feed.data.ComposeHelpers
import app.nav.NavController
import app.player.state.FlowUtils

class NavigationAction(
    private val navigator: NavController,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0    -> ComposeHelpers.navigateToStart(navigator)
            1    -> FlowUtils.navigateToDetails(navigator, null)
            2    -> ComposeHelpers.navigateToStart(navigator)
            3    -> navigator.navigate("deleteAccount", true)
            4    -> ComposeHelpers.navigateToHome(navigator)
            5    -> navigator.navigate("login", true)
            6    -> navigator.navigate("authWelcome")
            7    -> navigator.navigate("loginWithCode", true)
            else -> ComposeHelpers.navigateToHome(navigator)
        }
    }
}
