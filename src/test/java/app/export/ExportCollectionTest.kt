package app.export

import android.net.Uri
import app.auth.spotify.SpotifyAuthLauncher
import app.result.Failure
import app.result.Success
import auth.BrowserAction
import auth.LoginAction
import com.norrelor.android.norrelor.MainActivity
import androidx.compose.ui.semantics.SemanticsProperties
import com.norrelor.android.norrelor.boundsOf
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.textLines
import exchange.DeezerExchangeRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import scheduling.Scheduler
import spacing.Spacing
import standin.contentapi.ContentApiStandIn
import standin.musicsignin.MusicSignInStandIn
import testing.AppHost
import testing.call
import testing.waitFor
import theme.Dimens

// The settings' export row opens the export page (its steps); an export of a collection (a
// station) goes to the linked service's playlist (POST Pillow/{service}/v2), and one to a service
// not linked is refused.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExportCollectionTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun exportPageAndCollectionExport() {
        host.start()
        host.signUp()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        click(activity, "Settings")
        waitFor { "Export" in screenTexts(activity) }
        click(activity, "Export")
        waitFor { "Step 1" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(listOf("Export", "Step 1", "Step 2", "Step 3")))
        // On a phone the settings link's QR code (described by its link) shows at the theme's size inside its
        // padding, "Scan QR" beside it in whole words.
        waitFor { "https://app.example/settings" in screenTexts(activity) }
        val qr = boundsOf(activity, "https://app.example/settings", SemanticsProperties.ContentDescription)
        val scan = boundsOf(activity, "Scan QR")
        val size = (Dimens().qrCodeSize - Spacing.qrPadding * 2).value * activity.resources.displayMetrics.density
        assertTrue("$qr $scan ${textLines(activity, "Scan QR")}", qr.width == size && qr.height == size && scan.left >= qr.right &&
            textLines(activity, "Scan QR") in listOf(listOf("Scan QR"), listOf("Scan", "QR")))
        // Deezer linked beforehand, as its browser sign-in links it.
        val deezer = GlobalContext.get().get<SpotifyAuthLauncher>().webState
        val code = Uri.parse(MusicSignInStandIn.signIn(deezer.authUrl.toString())).getQueryParameter("code")!!
        call { GlobalContext.get().get<app.session.SessionStorage>().exchange(DeezerExchangeRequest(code, deezer.redirectUri.toString())) }
        val exporter = GlobalContext.get().get<Scheduler>()
        val exported = call { exporter.export("radios/jazz-night", BrowserAction) }
        assertEquals("Blue in Green - Miles Davis", ((exported as Success).value.data.track?.name))
        assertEquals(ContentApiStandIn.Export(host.api.exports.single().userId, "deezer", "radios/jazz-night", "Blue in Green - Miles Davis"), host.api.exports.single())
        assertTrue(call { exporter.export("radios/jazz-night", LoginAction) } is Failure)
        assertEquals(1, host.api.exports.size)
    }
}
