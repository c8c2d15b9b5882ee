package app.export

import android.net.Uri
import app.auth.spotify.SpotifyAuthLauncher
import billing.PurchaseVerifier
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.tap
import com.norrelor.android.norrelor.tapTile
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import standin.contentapi.ContentApiStandIn
import standin.musicsignin.MusicSignInStandIn
import testing.AppHost
import testing.call
import testing.premiumPurchase
import testing.waitFor

// The player's export button sends the playing station's current track to the linked
// service's playlist, and says whether it was found.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ExportTrackTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun playerExportsTheCurrentTrackToSpotify() {
        host.start()
        host.signUp()
        // The export is a premium feature (a verified purchase makes the account premium); Spotify linked as its sign-in does.
        call { GlobalContext.get().get<PurchaseVerifier>().verifyPurchases(listOf(premiumPurchase())) }
        val code = Uri.parse(MusicSignInStandIn.signIn("https://accounts.spotify.com/authorize?client_id=app&redirect_uri=https://app.example/spotify")).getQueryParameter("code")!!
        call { GlobalContext.get().get<SpotifyAuthLauncher>().spotifyState.exchangeSpotifyCode(code) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        waitFor { "Jazz Night" in screenTexts(activity) }
        tapTile(activity, "Jazz Night")
        waitFor { "Spotify" in screenTexts(activity) }
        tap(activity, "Spotify")
        // The export reaches the server asynchronously after the tap.
        waitFor { host.api.exports.isNotEmpty() }
        val export = host.api.exports.single()
        // The userId is taken from the record itself, so only the service, content and track are
        // checked.
        assertEquals(ContentApiStandIn.Export(export.userId, "spotify", "radios/jazz-night", "Blue in Green - Miles Davis"), export)
        // The toast is awaited separately, since it can appear after the export is recorded.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Found", ShadowToast.getTextOfLatestToast())
    }
}
