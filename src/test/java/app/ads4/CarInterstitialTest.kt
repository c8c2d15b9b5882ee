package app.ads4

import android.content.res.Configuration
import com.norrelor.android.norrelor.MainActivity
import consent.CmpState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import java.util.concurrent.TimeUnit
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowUIModeManager
import org.robolectric.util.ReflectionHelpers
import testing.AppHost
import testing.adverts
import testing.waitFor

// On a car the ad manager's loop asks for no interstitial, even with no consent
// notice in the way (a phone's asks the factory then, InterstitialTest).
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CarInterstitialTest {
    init {
        // The loop's ticks wait on the main looper, so Robolectric's clock drives them.
        System.setProperty("kotlinx.coroutines.main.delay", "true")
    }

    @get:Rule
    val host = AppHost()

    @Test
    @Config(qualifiers = "car")
    fun aCarGetsNoInterstitial() {
        ReflectionHelpers.setStaticField(ShadowUIModeManager::class.java, "sharedCurrentModeType", Configuration.UI_MODE_TYPE_CAR)
        host.adServer()
        // GDPR does not apply there: no notice holds the ads back.
        host.consentServer("US")
        host.start()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val cmp = GlobalContext.get().get<CmpState>()
        waitFor { adverts("Car Device") == 1 }
        // The next tick (30 s on) finds the consent settled and still asks for none.
        waitFor(60_000) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); adverts("Car Device") == 2 }
        assertFalse(cmp.isVisible.value || cmp.isLoading.value)
        assertEquals(2, adverts("Car Device"))
        assertEquals(0, adverts("interstitialDidFail"))
    }
}
