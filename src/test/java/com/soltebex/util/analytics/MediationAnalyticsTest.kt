package com.soltebex.util.analytics

import com.norrelor.android.norrelor.MainActivity
import com.soltebex.service.MNGAnalyticsService
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import standin.adserver.AdServerStandIn
import testing.AppHost
import testing.adServerData
import testing.adverts
import testing.startedService
import testing.waitFor

// The home's banners are asked of the SDK, and asked again 30 s after they fail (the
// ad server has no ad for them: no fill); the SDK counts each ad server's answer and its analytics
// service uploads the counts to the ad server.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MediationAnalyticsTest {
    init {
        // The banner's retry delay runs on the main looper, so Robolectric's clock drives it.
        System.setProperty("kotlinx.coroutines.main.delay", "true")
    }

    @get:Rule
    val host = AppHost()

    @Test
    fun failedBannersRetryAndTheirCountsReachTheAdServer() {
        val ads = host.adServer(AdServerStandIn(adServerData(), trackingInterval = 1).start())
        host.start()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        host.online()
        waitFor { adverts("bannerDidFail") > 0 }
        val failures = adverts("bannerDidFail")
        ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS)
        assertEquals(0, adverts("Retrying banner load"))
        waitFor { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); adverts("bannerDidFail") > failures }
        assertTrue(adverts("Retrying banner load") > 0)
        Robolectric.buildService(MNGAnalyticsService::class.java, startedService(MNGAnalyticsService::class.java)).create().startCommand(0, 1)
        waitFor { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); ads.trackingUploads.isNotEmpty() }
        val batch = JSONArray(ads.trackingUploads.first()).getJSONObject(0)
        assertEquals("/BLUESTACK_APP_ID/banner", batch.getString("p"))
        val entry = batch.getJSONArray("e").getJSONObject(0)
        assertEquals(listOf("perf", 1, 0), listOf(entry.getString("a"), entry.getInt("p"), entry.getInt("s")))
    }
}
