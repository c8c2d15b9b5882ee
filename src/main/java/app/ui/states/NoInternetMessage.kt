package app.ui.states

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norrelor.android.resources.R

/**
 * A screen's content while the content API can't be reached, with a retry button. [connected]:
 * a network is there but the search failed (SearchRequestWithFlag's flag); otherwise none is.
 */
@Composable
fun NoInternetMessage(connected: Boolean, modifier: Modifier, onRetry: () -> Unit) {
    Column(modifier, Arrangement.Center, Alignment.CenterHorizontally) {
        Text(
            stringResource(if (connected) R.string.network_message_connectionLost else R.string.network_message_connectionNotFound),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        TextButton(onClick = onRetry) {
            Text(stringResource(R.string.netword_button_connectionRetry))
        }
    }
}
