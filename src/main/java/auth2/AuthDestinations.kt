package auth2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.dispatch.DispatchAdapter
import app.dispatch3.ClickGuardLambda
import app.dispatch3.ComposableScreenLambda
import app.login.state.LoginWithCodeViewModel
import app.login.ui.LoginComposeLambda
import callbacks.HostCallback
import com.norrelor.android.core.auth.ui.R
import common.AuthScreens
import di.ModuleDefinition
import login.LoginViewModel
import org.koin.androidx.compose.koinViewModel
import routes.RouteAction
import signup.SignupViewModel

/*
 * The destinations of AuthNavGraph. Sign-up, login and delete-account are the screens of
 * ComposableScreenLambda (kinds 0, 4, 3: the same view models, callbacks and AuthScreens), with
 * the extra links AuthNavGraph gives them.
 */

/** navigation-compose's composable(route): a destination drawn by [content]. */
internal fun NavGraphBuilder.addComposeDestination(route: String, content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) =
    composable(route, content = content)

/** Email sign-in: ComposableScreenLambda 4's screen, plus the login-with-code link. */
@Composable
internal fun LoginScreen(navController: NavController, onSignUpClick: () -> Unit, onLoginWithCodeClick: () -> Unit) {
    val viewModel = koinViewModel<LoginViewModel>()
    val state by viewModel.state.collectAsState()
    @Suppress("UNCHECKED_CAST")
    AuthScreens.LoginScreen(
        state, viewModel.events, DispatchAdapter(1, viewModel, LoginViewModel::class.java, "handleEvent", "handleEvent(Llogin/LoginEvent;)V", 0, 17) as (Any?) -> Unit,
        HostCallback(navController, 4), onSignUpClick,
        currentComposer, 0, onLoginWithCodeClick,
    )
}

/** Email sign-up: ComposableScreenLambda 0's screen, plus the login link. */
@Composable
internal fun SignUpScreen(navController: NavController, onLoginClick: () -> Unit) {
    val viewModel = koinViewModel<SignupViewModel>()
    val state by viewModel.state.collectAsState()
    @Suppress("UNCHECKED_CAST")
    AuthScreens.AuthFlow(
        state, viewModel.events, DispatchAdapter(1, viewModel, SignupViewModel::class.java, "handleEvent", "handleEvent(Lsignup/SignupEvent;)V", 0, 1) as (Any?) -> Unit,
        RouteAction(navController, 1), RouteAction(navController, 2), RouteAction(navController, 3), RouteAction(navController, 4),
        currentComposer, 0, onLoginClick,
    )
}

/** Delete account: ComposableScreenLambda 3, whose back is the same pop as [navigateBack]. */
@Composable
internal fun DeleteAccountScreen(navController: NavController, navigateBack: () -> Unit) {
    val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
    ComposableScreenLambda(navController, 3).invoke(entry, currentComposer, 0)
}

/**
 * The auth start page: what an account keeps (when [showWelcome]) and the login and sign-up
 * buttons.
 */
@Composable
internal fun WelcomeScreen(onLogin: () -> Unit, onSignUp: () -> Unit, showWelcome: Boolean) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        if (showWelcome) {
            val benefits = listOf(
                R.string.auth_info_favorites_title to R.string.auth_info_favorites_desc,
                R.string.auth_info_resumePlayback_title to R.string.auth_info_resumePlayback_desc,
                R.string.auth_info_offlinePodcasts_title to R.string.auth_info_offlinePodcasts_desc,
            )
            for ((title, desc) in benefits) {
                Column {
                    Text(stringResource(title), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(desc), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        Button(onClick = onLogin, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.auth_button_login)) }
        OutlinedButton(onClick = onSignUp, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.auth_button_signUp)) }
    }
}

/** The privacy policy page: the app's legal line, with the privacy policy as title. */
@Composable
internal fun PrivacyPolicyScreen(onBack: () -> Unit, privacyEnabled: Boolean) =
    LegalPage(R.string.settings_action_privacyPolicy, onBack, privacyEnabled)

/** The terms page: the app's legal line, with the terms of use as title. */
@Composable
internal fun TermsScreen(onBack: () -> Unit, privacyEnabled: Boolean) =
    LegalPage(R.string.settings_action_termsOfUse, onBack, privacyEnabled)

/**
 * Login with code: the first commit's page body, LoginComposeLambda's last kind (the code, the
 * three steps, the "or" divider and the button back to login), laid out by di.ModuleDefinition's
 * constraint set; once a phone accepted the code the session is saved and the auth graph closes.
 * Back returns to login.
 */
@Composable
internal fun LoginWithCodeScreen(navController: NavController, navigateBackToLogin: () -> Unit) {
    val viewModel = koinViewModel<LoginWithCodeViewModel>()
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) { viewModel.events.collect { ClickGuardLambda(HostCallback(navController, 4), 1).invoke(it) } }
    AuthPage(null, navigateBackToLogin) {
        ConstraintLayout(ConstraintSet { ModuleDefinition(12).invoke(this) }, Modifier.fillMaxWidth()) {
            LoginComposeLambda(6, state, navigateBackToLogin).invoke(currentComposer, 0)
        }
    }
}

/**
 * A legal page: the terms line that names the terms of use and the privacy policy; with
 * [privacyEnabled] it ends in the start button, which closes it as back does.
 */
@Composable
private fun LegalPage(titleRes: Int, onBack: () -> Unit, privacyEnabled: Boolean) {
    AuthPage(stringResource(titleRes), onBack) {
        Text(
            stringResource(
                R.string.auth_info_termsAndConditions,
                stringResource(R.string.settings_action_termsOfUse),
                stringResource(R.string.settings_action_privacyPolicy),
            ),
            style = MaterialTheme.typography.bodyLarge,
        )
        if (privacyEnabled) {
            Button(onClick = onBack, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.terms_of_services_start)) }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AuthPage(title: String?, onBack: () -> Unit, content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { if (title != null) Text(title) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
            )
        },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = content,
        )
    }
}
