package app.home

import app.player4.PlayerController
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.scrollTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.waitFor

// J88: a premium-only station picked on the home by a free account does not play; the home's
// premium check (CheckPremiumAccess) opens the Go-Premium screen instead.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PremiumGateTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun premiumStationOpensGoPremium() {
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        waitFor { "Jazz Night" in screenTexts(activity) }
        scrollTo(activity, "Premium stations")
        waitFor { screenTexts(activity).count { it == "Classic Hall" } == 2 }
        // The second Classic Hall is the premium row's.
        click(activity, "Classic Hall", skip = 1)
        waitFor { "Subscribe now" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Explore title" in screenTexts(activity))
        assertEquals(0, GlobalContext.get().get<PlayerController>().player.mediaItemCount)
    }
}
