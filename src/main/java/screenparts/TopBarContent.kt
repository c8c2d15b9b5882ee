package screenparts

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.playerstate.ExportState
import app.playerstate.RadioState
import com.norrelor.android.resources.R
import home.HomeState
import minified.composeWith

/**
 * The player's top bar title (ComposeHelpers.mainScreen): where a station's track export has no
 * linked service, the link to one. mainScreen names its click onNavigateToPremium; ScreenContentLambda 2
 * hands there SwitchLambda 11, the music services outside car and TV (in a car, its message).
 * Nothing it draws reads [contentShown].
 */
class TopBarContent(
    private val state: HomeState,
    private val contentShown: MutableState<Any?>,
    private val onLinkService: Function0<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        val radio = state?.contentState as? RadioState
        if (state != null && state.hasAddToPlaylist && radio?.exportState == ExportState.NotIntegrated) {
            IconButton(onClick = { onLinkService() }) {
                Icon(painterResource(R.drawable.ic_player_export_playlist), contentDescription = stringResource(R.string.automotive_customAction_export_setup))
            }
        }
    }
}
