package com.soltebex.util.analytics

import com.norrelor.android.norrelor.MainActivity
import com.soltebex.global.MNGConstants
import com.soltebex.service.MNGAnalyticsService
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import standin.adserver.AdServerStandIn
import testing.AppHost
import testing.startedService
import testing.waitFor

// J128: the home's banner requests are counted per ad server (none answers: the SDK's own adapter
// is not in the app) and the SDK's analytics service uploads the counts to the ad server.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MediationAnalyticsTest {
    @get:Rule
    val host = AppHost()
    private val ads = AdServerStandIn(trackingInterval = 1).start()

    @After
    fun stopAds() = ads.stop()

    @Test
    fun theCountsReachTheAdServer() {
        MNGConstants.WebService.baseUrl = ads.baseUrl
        host.start()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        host.online()
        waitFor { ShadowLog.getLogsForTag("Adverts").any { it.msg.startsWith("bannerDidFail") } }
        Robolectric.buildService(MNGAnalyticsService::class.java, startedService(MNGAnalyticsService::class.java)).create().startCommand(0, 1)
        waitFor { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); ads.trackingUploads.isNotEmpty() }
        val batch = JSONArray(ads.trackingUploads.first()).getJSONObject(0)
        assertEquals("/BLUESTACK_APP_ID/banner", batch.getString("p"))
        val entry = batch.getJSONArray("e").getJSONObject(0)
        assertEquals(listOf("perf", 1, 0), listOf(entry.getString("a"), entry.getInt("p"), entry.getInt("s")))
    }
}
