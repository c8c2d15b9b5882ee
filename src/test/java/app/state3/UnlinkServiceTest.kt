/*
 * Links Spotify to a signed-up user without the UI, by handing the code from the redirect that
 * MusicSignInStandIn.signIn returns straight to exchangeSpotifyCode, then unlinks through the
 * settings. Unlink is tapped twice: first on the linked service's row, then on the confirmation's
 * button with the same label. The session is checked before the screen, so a failed unlink is told
 * apart from one the UI has not yet shown.
 */
package app.state3

import android.net.Uri
import app.auth.spotify.SpotifyAuthLauncher
import app.session.UserDeletionService
import auth.LoginAction
import outcome.Failure
import testing.call
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.scrollTo
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import standin.musicsignin.MusicSignInStandIn
import testing.AppHost
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UnlinkServiceTest {
    @get:Rule
    val host = AppHost()

    // The linked service's unlink asks first; confirmed, the account loses it.
    @Test
    fun unlinkAsksFirstThenUnlinks() {
        val activity = host.openSettings()
        // Linked beforehand, as the Spotify sign-in links it.
        val code = Uri.parse(MusicSignInStandIn.signIn("https://accounts.spotify.com/authorize?client_id=app&redirect_uri=https://app.example/spotify")).getQueryParameter("code")!!
        call { GlobalContext.get().get<SpotifyAuthLauncher>().spotifyState.exchangeSpotifyCode(code) }
        // The row can sit below the visible part of the list once the link appears, so each retry
        // scrolls before looking for it.
        waitFor { scrollTo(activity, "Unlink"); "Unlink" in screenTexts(activity) }
        click(activity, "Unlink")
        waitFor { "Confirm unlink" in screenTexts(activity) }
        click(activity, "Unlink")
        waitFor { linkedSession()?.hasSpotify == false }
        waitFor { "Linked to" !in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Link" in screenTexts(activity) && "Confirm unlink" !in screenTexts(activity))
        // The API unlinked it too: a second unlink finds nothing to unlink.
        assertTrue(call { GlobalContext.get().get<UserDeletionService>().deleteUser(LoginAction) } is Failure)
    }
}
