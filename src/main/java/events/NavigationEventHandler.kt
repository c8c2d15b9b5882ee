package events

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.model.MediaQuery
import app.player.state.LoginRequiredEvent
import app.player.state.Message

/**
 * The player's handler of its view model's one-off events (ComposeHelpers.mainScreen,
 * PlayerViewModel.screenConfig): a message and a playback error the service reports show as
 * toasts, a sign-in request opens the sign-in ([onNavigateToLogin]). The view model sends no event
 * that leads to the other routes it is handed; nothing reads [initialized].
 */
class NavigationEventHandler(
    private val initialized: MutableState<Any?>,
    private val navigateToMusicServiceSelection: Function0<*>,
    private val onNavigateToExportToPlaylist: Function0<*>,
    private val onNavigateToPremium: Function0<*>,
    private val onNavigateToLogin: Function0<*>,
    private val onNavigateToSettings: Function0<*>,
    private val context: Context,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (event) {
            is Message -> Toast.makeText(context, event.messageRes, Toast.LENGTH_LONG).show()
            is MediaQuery -> event.query?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
            LoginRequiredEvent -> onNavigateToLogin()
        }
    }
}
