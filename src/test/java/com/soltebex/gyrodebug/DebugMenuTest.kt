package com.soltebex.gyrodebug

import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.clickView
import com.zalnelia.bluestack.BlueStack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import testing.AppHost
import testing.waitFor

// The SDK's debug menu lists the placements the app's start loaded and resets the SDK's cache.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DebugMenuTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun theMenuListsThePlacementsAndResetsTheCache() {
        host.adServer()
        host.start()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The menu is built only once the SDK is initialised, so its placements are listed.
        waitFor { BlueStack.isInitialized() }
        val menu = Robolectric.buildActivity(BlueStackDebugActivity::class.java).setup().get()
        clickView(menu, "Debug Placements")
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("/BLUESTACK_APP_ID/interstitial (timeout 5000 ms): perf"))
        clickView(menu, "Reset Cache")
        assertEquals("Cache has been reset", ShadowToast.getTextOfLatestToast())
        // Asked again after the reset, the dialog finds none of the placements the start loaded.
        clickView(menu, "Debug Placements")
        assertEquals("No placement loaded", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }
}
