package connectionui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import callbacks.Action0
import com.norrelor.android.resources.R
import connection.ConnectionState
import minified.composeWith
import minified.packed
import theme.LocalDimens
import ui.compose.AppComposables

/**
 * The explore tab's connection banner (d_2.g): while there is no connection, the first commit's
 * AppComposables.MessageBanner saying so, and a close button, until the user closes it.
 */
object ConnectionBanner {
    @JvmStatic
    fun show(status: ConnectionState, onDismiss: Action0, composer: Composer, changed: Int) = composeWith(composer) {
        val dimens = LocalDimens.current
        // Closed for this status only: a later loss of the connection shows it again.
        val dismissed = remember(status) { mutableStateOf(false) }
        if (!status.isConnected && !dismissed.value) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = dimens.horizontalPadding),
                Arrangement.SpaceBetween,
                Alignment.CenterVertically,
            ) {
                val colors = MaterialTheme.colorScheme
                AppComposables.MessageBanner(
                    stringResource(R.string.network_message_connectionLost), null, colors.errorContainer.packed(), colors.onErrorContainer.packed(), currentComposer, 0
                )
                TextButton(onClick = { dismissed.value = true; onDismiss() }) { Text(stringResource(R.string.common_action_close)) }
            }
        }
    }
}
