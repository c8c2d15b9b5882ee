package app.ads4

import com.norrelor.android.norrelor.MainActivity
import com.soltebex.enumeration.BlueStackAdapterInitializationState
import com.zalnelia.bluestack.AdIdProvider
import com.zalnelia.bluestack.BlueStack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.waitFor

// At the start the ad manager initialises the ad SDK: BlueStack reads the app's placements
// from the ad server and starts the adapters the config names.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AdSdkTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun theSdkReadsItsPlacementsFromTheAdServer() {
        host.adServer()
        host.start()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { BlueStack.isInitialized() }
        assertTrue(BlueStack.isInitialized())
        assertEquals(30, AdIdProvider.getPlacement("/BLUESTACK_APP_ID/banner")?.refreshRate)
        assertEquals(60, AdIdProvider.getPlacement("/BLUESTACK_APP_ID/interstitial")?.cappingPeriod)
        // The criteo adapter the config names reports that its SDK is not in the app.
        val statuses = BlueStack.initializationStatus!!.adapterStatuses
        assertEquals(listOf("criteo" to BlueStackAdapterInitializationState.NOT_READY), statuses.map { it.provider to it.state })
    }
}
