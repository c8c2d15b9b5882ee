/*
 * Registers the authentication screens on a navigation graph under fixed string routes, and wires
 * each screen's callbacks to navigate between those routes or pop the back stack. Because it is a
 * function of NavGraphBuilder, an instance can be passed wherever a graph-building lambda is
 * expected. showWelcome goes unchanged to the welcome screen, and privacyEnabled goes to the
 * privacy and terms screens.
 */
package auth2

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

internal class AuthNavGraph(
    private val navController: NavController,
    private val showWelcome: Boolean,
    private val privacyEnabled: Boolean,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Route strings here must match those passed to navigate, or navigate throws for the
        // unknown route.
        builder.addComposeDestination("loginWithCode") {
            LoginWithCodeScreen(
                navController = navController,
                navigateBackToLogin = navController::popBackStack
            )
        }
        builder.addComposeDestination("authWelcome") {
            WelcomeScreen(
                onLogin = {
                    navController.navigate("login") { launchSingleTop = true }
                },
                onSignUp = {
                    navController.navigate("signUp") { launchSingleTop = true }
                },
                showWelcome = showWelcome,
            )
        }
        // Unlike the welcome and sign-up callbacks, these navigate calls omit launchSingleTop, so
        // each one pushes a new entry even when that screen is already on top.
        builder.addComposeDestination("login") {
            LoginScreen(
                navController = navController,
                onSignUpClick = { navController.navigate("signUp") },
                onLoginWithCodeClick = { navController.navigate("loginWithCode") }
            )
        }
        builder.addComposeDestination("signUp") {
            SignUpScreen(
                navController = navController,
                onLoginClick = {
                    navController.navigate("login") {
                        launchSingleTop = true
                    }
                }
            )
        }
        builder.addComposeDestination("privacy") {
            PrivacyPolicyScreen(onBack = { navController.popBackStack() }, privacyEnabled = privacyEnabled)
        }
        builder.addComposeDestination("terms") {
            TermsScreen(onBack = { navController.popBackStack() }, privacyEnabled = privacyEnabled)
        }
        builder.addComposeDestination("deleteAccount") {
            DeleteAccountScreen(navController, navigateBack = { navController.popBackStack() })
        }
    }
}
