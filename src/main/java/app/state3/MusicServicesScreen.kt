package app.state3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.settings.ui.ScreenContentLambda
import com.norrelor.android.resources.R

/**
 * The music services screen (route musicService, ComposableScreenLambda 2); its body is the first
 * commit's (app.settings.ui.ScreenContentLambda 0): the Spotify and Deezer logos; a tap hands this
 * Activity to [onEvent] (StateViewModel.eventHandler), which starts that service's sign-in. A failed link shows the link error; a linked one closes the screen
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
        // The first commit's body: the services list (SettingsListContent 2) in the bars' padding.
        ScreenContentLambda(onEvent, activity, state, 0).Content(padding)
    }
}

private tailrec fun Context.activity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.activity()
    else -> error("The music services screen needs an Activity")
}
