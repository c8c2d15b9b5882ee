package connectionui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import callbacks.Action0
import com.norrelor.android.resources.R
import connection.ConnectionState
import minified.composeWith
import theme.LocalDimens

/** The explore tab's connection banner (d_2.g): while there is no connection, a bar saying so, until the user closes it. */
object ConnectionBanner {
    @JvmStatic
    fun show(status: ConnectionState, onDismiss: Action0, composer: Composer, changed: Int) = composeWith(composer) {
        val dimens = LocalDimens.current
        // Closed for this status only: a later loss of the connection shows it again.
        val dismissed = remember(status) { mutableStateOf(false) }
        if (!status.isConnected && !dismissed.value) {
            Row(
                Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.errorContainer).padding(horizontal = dimens.horizontalPadding),
                Arrangement.SpaceBetween,
                Alignment.CenterVertically,
            ) {
                Text(stringResource(R.string.network_message_connectionLost), color = MaterialTheme.colorScheme.onErrorContainer)
                TextButton(onClick = { dismissed.value = true; onDismiss() }) { Text(stringResource(R.string.common_action_close)) }
            }
        }
    }
}
