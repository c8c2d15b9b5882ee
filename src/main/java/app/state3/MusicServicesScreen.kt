package app.state3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.settings.ui.ServiceButtonItem
import com.norrelor.android.resources.R
import theme.LocalDimens

/**
 * The music services screen (route musicService, ComposableScreenLambda 2): the Spotify and Deezer
 * logos; a tap hands this Activity to [onEvent] (StateViewModel.eventHandler), which starts that
 * service's sign-in. A failed link shows the link error; a linked one closes the screen
 * (MusicServiceResultEffect).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MusicServicesScreen(state: PlayerState2, onEvent: (Any?) -> Unit, onBack: () -> Unit) {
    val activity = LocalContext.current.activity()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.export_title_selectPlatform)) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding), verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacing)) {
            // variant 0 Spotify, 1 Deezer
            for (variant in 0..1) {
                item { with(ServiceButtonItem(onEvent, activity, variant)) { Render() } }
            }
            if (state == PlayerState2.Error) {
                item { Text(stringResource(R.string.settings_message_export_link_error), color = MaterialTheme.colorScheme.error) }
            }
        }
    }
}

private tailrec fun Context.activity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.activity()
    else -> error("The music services screen needs an Activity")
}
