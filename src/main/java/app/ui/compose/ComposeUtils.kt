package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.navigation4.KnownTypeEntry
import navigation.navigateTo
import com.norrelor.android.core.auth.ui.R

/** App composables called with an explicit composer. */
@Suppress("UNCHECKED_CAST")
object ComposeUtils {
    /**
     * The email and password form of sign-up and login (ComposeLambda 0 and its login kind): the
     * email is the view model's, the password stays in the form. [loading] disables the button
     * and shows progress; [onSubmit] gets (email, password).
     */
    fun authForm(
        modifier: Modifier,
        title: String,
        buttonText: String,
        email: String,
        emailError: String?,
        passwordError: String?,
        loading: Boolean,
        onEmailChange: (Any?) -> Unit,
        onSubmit: Function2<*, *, Unit>,
        composer: Composer,
        changed: Int,
    ) {
        val submit = onSubmit as (String, String) -> Unit
        val content: @Composable () -> Unit = {
            var password by rememberSaveable { mutableStateOf("") }
            Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(title, style = MaterialTheme.typography.headlineSmall)
                OutlinedTextField(
                    value = email,
                    onValueChange = { onEmailChange(it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.auth_label_email)) },
                    isError = emailError != null,
                    supportingText = emailError?.let { { Text(it) } },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                )
                OutlinedTextField(
                    value = password,
                    onValueChange = { password = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.auth_label_password)) },
                    isError = passwordError != null,
                    supportingText = passwordError?.let { { Text(it) } },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                )
                Button(onClick = { submit(email, password) }, enabled = !loading, modifier = Modifier.fillMaxWidth()) {
                    if (loading) CircularProgressIndicator(Modifier.size(20.dp)) else Text(buttonText)
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Shows the clicked tab's page ([index] is the tab's ordinal). */
    suspend fun persistTabIndex(pager: PagerState, index: Int) = pager.animateScrollToPage(index)

    /**
     * A navigation item's click (ActionForwarder): opens [entry]'s start route the way the bar
     * does (navigateTo: back to the start destination, single top, saved state restored), then
     * hands the entry to [action].
     */
    fun navigateToEntry(navController: NavController, entry: KnownTypeEntry, action: (KnownTypeEntry) -> Unit) {
        navController.navigateTo(entry.id)
        action(entry)
    }
}
