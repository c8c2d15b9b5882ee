package app.settings.list

import android.app.Activity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.settings.state.SettingsUiState
import app.settings.ui.ServiceButtonItem
import com.norrelor.android.resources.R

/**
 * Kind 2: the music services list: the Spotify and Deezer logos (a tap hands [activity] to
 * [onClick], which starts that service's sign-in), then the link error when linking failed.
 */
class SettingsListContent(
    private val state: SettingsUiState,
    private val onClick: (Activity) -> Unit,
    private val activity: Activity,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // variant 0 Spotify, 1 Deezer
        for (variant in 0..1) {
            scope.item { with(ServiceButtonItem(onClick, activity, variant)) { Render() } }
        }
        if (state == SettingsUiState.Error) {
            scope.item { Text(stringResource(R.string.settings_message_export_link_error), color = MaterialTheme.colorScheme.error) }
        }
    }
}
