package app.ads4

import com.norrelor.android.norrelor.MainActivity
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import standin.adserver.AdServerStandIn
import testing.AppHost
import testing.LoadingWebView
import testing.adverts
import testing.interstitialStarted
import testing.waitFor

// The first start can't load the ad SDK's config (the ad server has none), so no placement
// is known. The factory tells its listener: the interstitial's failure frees the next request, and
// the home's banner slot asks again 30 s later. Each such request loads the config again
// (reInitialize): once the server has it, the loop's next interstitial shows.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [LoadingWebView::class])
class AdConfigFailureTest {
    init {
        // The loop's ticks and the banner's retry wait on the main looper, so Robolectric's clock drives them.
        System.setProperty("kotlinx.coroutines.main.delay", "true")
    }

    @get:Rule
    val host = AppHost()

    @Test
    fun unknownPlacementsFailToTheirListeners() {
        val data = Files.createTempDirectory("ads").toFile()
        host.adServer(AdServerStandIn(data).start())
        // GDPR does not apply there: no notice holds the ads back.
        host.consentServer("US")
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        waitFor(60_000) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); adverts("interstitialDidFail") == 2 }
        val failure = ShadowLog.getLogsForTag("Adverts").first { it.msg.startsWith("interstitialDidFail") }
        assertTrue(failure.msg, "No ad server for placement /BLUESTACK_APP_ID/interstitial" in failure.msg)
        assertEquals(0, adverts("Loading interstitial already in progress"))
        waitFor { adverts("bannerDidFail") > 0 }
        val failures = adverts("bannerDidFail")
        waitFor(60_000) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); adverts("bannerDidFail") > failures }
        assertTrue(adverts("Retrying banner load") > 0)
        File("stubs/standin/adserver/data").copyRecursively(data)
        waitFor(90_000) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); adverts("interstitialDidLoad") == 1 }
        interstitialStarted(activity)
    }
}
