package app.login.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.norrelor.android.resources.R
import minified.composeWith

/**
 * The login-with-code page's button label (LoginComposeLambda's last kind): the button under the
 * "or" divider takes the user back to the email login.
 */
object LoginButtonSingletons {
    @JvmField
    val buttonContent = composableLambdaInstance(-1487295116, false) { _: RowScope, composer: Composer, _: Int ->
        composeWith(composer) { Text(stringResource(R.string.auth_button_login)) }
    }
}
