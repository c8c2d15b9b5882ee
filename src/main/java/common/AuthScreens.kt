/*
 * Builds the sign-up, login and network screens as composable lambdas, and each function runs its
 * lambda at once with the composer it is given. Each screen starts by collecting its effect flow.
 * It passes every effect to ClickGuardLambda with onCompleted and its own kind: 0 for sign-up, 1
 * for login and 2 for network. It then lays out its rows in AuthScaffold's lazy column under a top
 * bar. Optional callbacks add extra link rows only when they are non-null.
 */
package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dispatch3.ClickGuardLambda
import app.dispatch3.ComposeLambda
import app.dispatch3.MultiActionLambda
import com.norrelor.android.core.auth.ui.R
import kotlinx.coroutines.flow.Flow
import login.LoginEffect
import login.LoginUiState
import network.NetworkEffect
import network.NetworkUiState
import signup.AuthUiState
import signup.SignUpEffect

/** The sign-up, login and network screens of ComposableScreenLambda (cases 0, 4 and the last), called with its composer. */
@Suppress("UNCHECKED_CAST")
object AuthScreens {
    /** Sign-up: the form and the terms (MultiActionLambda 0), and a link to login when [onLogin] is given; Completed runs onCompleted. */
    fun AuthFlow(
        state: AuthUiState,
        events: Flow<SignUpEffect>,
        onEvent: (Any?) -> Unit,
        onBack: () -> Unit,
        onCompleted: () -> Unit,
        onTerms: () -> Unit,
        onPrivacy: () -> Unit,
        composer: Composer,
        changed: Int,
        onLogin: (() -> Unit)? = null,
    ) {
        // The lambda is cast to a plain two-argument function and called with the caller's
        // composer and 0 as its change flags, so it runs inside the caller's composition; the
        // other two screens do the same.
        val content: @Composable () -> Unit = {
            LaunchedEffect(events) { events.collect { ClickGuardLambda(onCompleted, 0).invoke(it) } }
            AuthScaffold(stringResource(R.string.auth_button_signUp), onBack) {
                // This runs against the lazy list scope itself, so any rows it adds come first and
                // the optional login link is always last.
                MultiActionLambda(state, onEvent, onTerms, onPrivacy, 0).invoke(this)
                // auth2's sign-up page also links to login
                if (onLogin != null) item { TextButton(onClick = onLogin, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.auth_button_login)) } }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Login: the form (ComposeLambda's login kind), a link to sign-up and, when given, to login with code; Completed runs onCompleted. */
    fun LoginScreen(
        state: LoginUiState,
        events: Flow<LoginEffect>,
        onEvent: (Any?) -> Unit,
        onCompleted: () -> Unit,
        onSignUp: () -> Unit,
        composer: Composer,
        changed: Int,
        onLoginWithCode: (() -> Unit)? = null,
    ) {
        // Effects are collected in a LaunchedEffect keyed on the flow. Collection restarts only
        // when a different flow is passed, and it stops when the screen leaves composition.
        val content: @Composable () -> Unit = {
            LaunchedEffect(events) { events.collect { ClickGuardLambda(onCompleted, 1).invoke(it) } }
            AuthScaffold(stringResource(R.string.auth_button_login), null) {
                // The ComposeLambda built with state and onEvent is cast to an item body, so the
                // whole form fills a single list row.
                item(content = ComposeLambda(LOGIN_FORM, state, onEvent) as @Composable LazyItemScope.() -> Unit)
                // The sign-up link is always shown, and the top bar above has no back arrow
                // because AuthScaffold got null for onBack.
                item {
                    TextButton(onClick = onSignUp, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.auth_button_createAccount))
                    }
                }
                // auth2's login page also opens login with code
                if (onLoginWithCode != null) item {
                    // This row follows the sign-up link, so it is the last row when present.
                    TextButton(onClick = onLoginWithCode, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.auth_button_loginWithMobile)) }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Network: no usable connection (or Wi-Fi only) with a retry button; Completed (the view model
     * made the session once the connection came back) runs onCompleted.
     */
    fun NetworkScreen(
        state: NetworkUiState,
        events: Flow<NetworkEffect>,
        onCompleted: () -> Unit,
        onBack: () -> Unit,
        onRetry: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // The title and message follow isWifiOnly together. When it is true, both come from the
        // Wi-Fi-only strings. When it is false, the title asks to retry the connection and the
        // message says none was found. The retry button reads the same either way.
        val content: @Composable () -> Unit = {
            LaunchedEffect(events) { events.collect { ClickGuardLambda(onCompleted, 2).invoke(it) } }
            val title = if (state.isWifiOnly) com.norrelor.android.resources.R.string.placeholder_wifiOnly_title else com.norrelor.android.resources.R.string.netword_title_connectionRetry
            val message = if (state.isWifiOnly) com.norrelor.android.resources.R.string.placeholder_wifiOnly_message else com.norrelor.android.resources.R.string.network_message_connectionNotFound
            AuthScaffold(stringResource(title), onBack) {
                item {
                    // One centered column row holds the message and the button, inset 24 dp on
                    // every edge with 16 dp between them.
                    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        Text(stringResource(message), style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
                        Button(onClick = onRetry) { Text(stringResource(com.norrelor.android.resources.R.string.netword_button_connectionRetry)) }
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** ComposeLambda renders the login form for any kind above 12. */
    private const val LOGIN_FORM = 13

    /**
     * Frames each screen with a top bar that shows the title, and a back arrow only when onBack is
     * non-null. Below it, a lazy column fills the space and takes the scaffold's padding so rows
     * start under the bar.
     */
    @Composable
    private fun AuthScaffold(title: String, onBack: (() -> Unit)?, items: androidx.compose.foundation.lazy.LazyListScope.() -> Unit) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(title) },
                    navigationIcon = {
                        if (onBack != null) IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    },
                )
            },
        ) { padding ->
            LazyColumn(Modifier.fillMaxSize().padding(padding), content = items)
        }
    }
}
