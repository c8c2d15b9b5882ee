/*
 * Captures every argument of one ComposeHelpers.mainScreen call and its two changed-flag words, so
 * that call can be replayed when its scope is invalidated.
 */
package restart

import androidx.compose.runtime.Composer
import app.ui.compose2.ComposeHelpers
import home.HomeState
import homeconfig.HomeConfig
import kotlinx.coroutines.flow.Flow

/** Restarts ComposeHelpers.mainScreen (the player screen) with its arguments when its scope is invalidated. */
class MainScreenRestartLambda(
    private val state: HomeState,
    private val config: HomeConfig,
    private val eventHandler: Function1<*, *>,
    private val stateEvents: Flow<*>,
    private val messageEvents: Flow<*>,
    private val onNavigateToPremium: Function0<*>,
    private val onNavigateToExportToPlaylist: Function0<*>,
    private val onNavigateToSettings: Function0<*>,
    private val navigateToMusicServiceSelection: Function0<*>,
    private val onNavigateToLogin: Function0<*>,
    private val onNavigateToPodcastPage: Function1<*, *>,
    private val onInfoClicked: Function0<*>,
    private val onBackPressed: Function0<*>,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Only the first flag word gets bit 0 set before Z.c_2.k; the second word passes through
        // unchanged, and the composer's own int is ignored in favour of both stored words.
        ComposeHelpers.mainScreen(state, config, eventHandler, stateEvents, messageEvents, onNavigateToPremium,
            onNavigateToExportToPlaylist, onNavigateToSettings, navigateToMusicServiceSelection, onNavigateToLogin,
            onNavigateToPodcastPage, onInfoClicked, onBackPressed, composer, Z.c_2.k(changed or 1), Z.c_2.k(changed1))
    }
}
