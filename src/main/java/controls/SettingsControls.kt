package controls

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.settings.state.SettingsState
import app.settings.ui2.isPremium
import app.settings.ui2.premiumName
import com.norrelor.android.resources.R
import minified.asColor
import minified.composeWith
import minified.isDefault

/** The premium card's title: the premium app's, or Go premium with the price. */
fun PremiumCardContent(state: SettingsState, composer: Composer, changed: Int) = composeWith(composer) {
    val title = if (state.isPremium) R.string.premium_explore_title_PremiumApp else R.string.settings_button_goPremium
    Text(stringResource(title, state.premiumName), style = MaterialTheme.typography.headlineMedium)
}

/**
 * A button showing [label] (after [icon] when given), in the given colours or the theme's; it
 * takes no click while [isLoading]. `default` is the `$default` mask (bits 1-4: the colours, icon, isLoading).
 */
fun ActionButton(
    modifier: Modifier,
    containerColor: Long,
    contentColor: Long,
    icon: ImageVector?,
    isLoading: Boolean,
    onClick: Function0<*>,
    label: @Composable RowScope.() -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeWith(composer) {
    val colors = if (default.isDefault(1) || default.isDefault(2)) {
        ButtonDefaults.buttonColors()
    } else {
        ButtonDefaults.buttonColors(containerColor.asColor(), contentColor.asColor())
    }
    Button({ onClick() }, modifier, enabled = default.isDefault(4) || !isLoading, colors = colors) {
        if (!default.isDefault(3)) icon?.let { Icon(it, null) }
        label()
    }
}
