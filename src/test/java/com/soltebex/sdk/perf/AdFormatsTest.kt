package com.soltebex.sdk.perf

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.os.Environment
import android.os.Handler
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.saveScreenshot
import com.soltebex.MNGNativeObject
import com.soltebex.SolteBexAdapter
import com.soltebex.SolteBexFactory
import com.soltebex.listener.BluestackPerfListener
import com.soltebex.listener.MNGBannerListener
import com.soltebex.listener.MNGInfeedListener
import com.soltebex.listener.MNGInterstitialListener
import com.soltebex.listener.MNGNativeListener
import com.soltebex.mediation.MNGMngPerfAdapter
import com.soltebex.sdk.perf.infeed.InfeedAdView
import com.soltebex.sdk.perf.interstitial.MNGInterstitialAdActivity
import com.soltebex.sdk.perf.mraid.MraidContainerView
import com.soltebex.sdk.perf.request.MNGRequestAdResponse
import com.soltebex.sdk.perf.thumbnail.PerfThumbnailAd
import com.soltebex.sdk.perf.util.AdUtils
import com.soltebex.sdk.perf.vast.VastAdView
import com.soltebex.sdk.perf.vast.VastRequest
import com.soltebex.sdk.perf.video.MNGVideoPlayerActivity
import com.soltebex.sdk.perf.vpaid.VpaidJsBridge
import com.soltebex.sdk.perf.vpaid.VpaidPlayerView
import com.soltebex.sdk.perf.view.CloseButtonView
import com.soltebex.sdk.perf.view.InAppAdHolder
import com.soltebex.sdk.perf.view.MNGInAppWebView
import com.soltebex.util.MAdvertiseInfeedFrame
import com.soltebex.views.MAdvertiseNativeContainer
import com.soltebex.util.MNGFrame
import com.zalnelia.bluestack.BlueStack
import com.zalnelia.bluestack.rewarded.Reward
import com.zalnelia.bluestack.rewarded.RewardedAd
import com.zalnelia.bluestack.rewarded.RewardedAdListener
import java.io.File
import java.net.URL
import java.time.Instant
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import testing.AppHost
import testing.LoadingWebView
import testing.creativeOf
import testing.waitFor

// The ad SDK's formats and ad paths as a host app calls them (SolteBexFactory on its own activity),
// against the ad server stand-in.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [LoadingWebView::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdFormatsTest {
    @get:Rule
    val host = AppHost()

    /** Where the thumbnail's screenshot goes (-Dads.screenshots=DIR), if anywhere. */
    private val screenshots: String? = System.getProperty("ads.screenshots")

    // A tap on the banner's creative, then its link, opens the landing page in the SDK's
    // in-app browser (the ad's clickType "inapp") with the link's macros replaced; the ad's click
    // tracker reaches the stand-in.
    @Test
    fun aClickOnTheCreativeOpensItsLandingPageWithItsMacrosReplaced() {
        val ads = host.adServer()
        val main = startHost()
        val holder = show(main, loadBanner(main))
        val link = Regex("href=\"([^\"]+)\"").find(creativeOf(holder))!!.groupValues[1]
        assertTrue(link, "mngperf:adid" in link)
        touch(holder)
        // The page's link, as the web view hands it to its client.
        assertTrue(shadowOf(holder).webViewClient.shouldOverrideUrlLoading(holder, link))
        val opened = startedActivity(main, MNGInAppWebView::class.java)
        val landing = ads.baseUrl + "landing?ad=1&pub=local-publisher&slot=banner&os=Android"
        assertEquals(landing, opened.getStringExtra("extra_url"))
        waitFor { "track/click?ad=1&slot=banner" in ads.trackers }
        val browser = Robolectric.buildActivity(MNGInAppWebView::class.java, opened).setup().get()
        assertEquals(landing, shadowOf(views(browser.window.decorView).filterIsInstance<WebView>().single()).lastLoadedUrl)
    }

    // The commands of an MRAID creative (its links to mraid://...) act on the ad's container:
    // expand shows the ad over the whole window, close puts it back, resize gives it the size asked
    // with its close control shown,
    // open (after the user's touch) opens the page's URL, and close in the default state hides the ad.
    @Test
    fun theMraidCommandsActOnTheAdsContainer() {
        val ads = host.adServer()
        val main = startHost()
        val container = mraidBanner(main)
        val page = container.defaultWebView
        val window = main.window.decorView as ViewGroup
        val size = { listOf(page.width, page.height) }
        val banner320x50 = size()
        val run = { name: String -> command(container, name) }

        run("expand")
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); page.parent === container.closeButton && page.width == window.width && page.height > banner320x50[1] * 4 }
        assertEquals(listOf(window, View.INVISIBLE), listOf(container.closeButton.parent, container.visibility))
        screenshots?.let { saveScreenshot(main, File(it, "mraid-expanded.png")) }
        run("close")
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); page.parent === container && container.isShown && size() == banner320x50 }
        assertEquals(null, container.closeButton.parent)

        run("resize")
        val resized = listOf(320, 250).map { AdUtils.dpToPx(it.toFloat(), main).toInt() }
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); page.parent === container.closeButton && size() == resized }
        assertEquals(View.VISIBLE, container.closeButton.closeView.visibility)
        run("close")
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); page.parent === container && size() == banner320x50 }

        run("open")
        var opened: Intent? = null
        waitFor { opened = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }; opened != null }
        assertEquals(Uri.parse(ads.baseUrl + "landing"), opened!!.data)

        run("close")
        assertEquals(listOf(View.INVISIBLE, 4), listOf(container.visibility, container.state))
    }

    // The MRAID creative's play video, store picture and calendar event commands: the video
    // opens in the SDK's video player, the picture is saved to the device's pictures once the user
    // agrees, and the calendar is asked for a new event with the creative's fields.
    @Test
    fun theMraidCommandsPlayTheVideoStoreThePictureAndAddTheEvent() {
        val ads = host.adServer()
        val main = startHost()
        val container = mraidBanner(main)
        command(container, "playVideo")
        assertEquals(ads.baseUrl + "media/science-hour-3.mp3", startedActivity(main, MNGVideoPlayerActivity::class.java).getStringExtra("video_url"))

        command(container, "storePicture")
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val picture = File(Environment.getExternalStorageDirectory(), "Pictures/native-icon.png")
        waitFor { ShadowLooper.idleMainLooper(); ShadowToast.getTextOfLatestToast() == "Image successfully saved." }
        assertArrayEquals(File("stubs/standin/adserver/data/native-icon.png").readBytes(), picture.readBytes())

        command(container, "createCalendarEvent")
        val event = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_INSERT }
        assertEquals(CalendarContract.Events.CONTENT_URI, event.data)
        assertEquals(listOf("Local concert", "Studio 1", Instant.parse("2026-12-24T20:00:00Z").toEpochMilli()),
            listOf(event.getStringExtra(CalendarContract.Events.TITLE), event.getStringExtra(CalendarContract.Events.EVENT_LOCATION), event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0)))
    }

    // A VAST interstitial: its wrapper (the ad's content) is followed to the inline document
    // and its media file, which plays in the SDK's activity; the quartile and complete trackers of
    // both documents reach the stand-in as the video plays through.
    @Test
    fun aVastWrapperIsFollowedToItsMediaFileAndTheQuartileTrackersFire() {
        val ads = host.adServer()
        val ad = showInterstitial(startHost(), "vast")
        val player = views(ad.window.decorView).filterIsInstance<VastAdView>().single()
        assertEquals(ads.baseUrl + "media/science-hour-3.mp3", player.mediaFile!!.mediaUrl)
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); ads.trackers.count { it.startsWith("track/complete") } == 2 }
        val quartiles = listOf("firstQuartile", "midpoint", "thirdQuartile").map { "track/$it?ad=vast" }
        assertEquals(quartiles, ads.trackers.filter { it in quartiles })
        assertTrue(ads.trackers.indexOf("track/thirdQuartile?ad=vast") < ads.trackers.indexOf("track/complete?ad=vast"))
        // Run with no document of its own, a request finds no ad.
        assertNull(VastRequest().execute())
    }

    // A VPAID interstitial (its VAST's media file is a JavaScript creative) shows in the SDK's
    // VPAID player, whose web view loads the player page from the app's assets with its bridge and,
    // once loaded, tells it to play: the page reads the ad's VAST through the bridge and runs the
    // stand-in's creative. The web view runs no script, so the bridge is handed the page's calls for
    // the creative's first events: once it has loaded the ad counts as shown (its close button
    // comes), then it starts.
    @Test
    fun aVpaidCreativeStartsInItsPlayerPage() {
        val ads = host.adServer()
        val main = startHost()
        val ad = showInterstitial(main, "vpaid")
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); views(ad.window.decorView).any { it is VpaidPlayerView } }
        val player = views(ad.window.decorView).filterIsInstance<VpaidPlayerView>().single()
        val web = shadowOf(views(player).filterIsInstance<WebView>().single())
        // The player page has loaded (its client then tells it to play).
        assertEquals("javascript:play()", web.lastLoadedUrl)
        val page = main.assets.open("www/vpaid_player.html").reader().use { it.readText() }
        val bridge = web.getJavascriptInterface("AndroidInterface") as VpaidJsBridge
        val creative = Regex("apiFramework=\"VPAID\"[^>]*>([^<]+)<").find(bridge.vastXML)!!.groupValues[1]
        assertEquals(ads.baseUrl + "vpaid/creative.js", creative)
        assertTrue("function getVPAIDAd()" in URL(creative).readText())
        // The bridge's method that the page calls on the creative's event.
        val event = { name: String -> VpaidJsBridge::class.java.getMethod(Regex("$name: \\['(\\w+)'").find(page)!!.groupValues[1]).invoke(bridge) }
        val close = views(ad.window.decorView).filterIsInstance<CloseButtonView>().single().closeButton
        ShadowLooper.idleMainLooper()
        assertFalse(close.isShown)
        event("AdLoaded")
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); close.isShown }
        event("AdStarted")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(false, false), listOf(ad.isFinishing, views(player).filterIsInstance<ImageView>().single().isShown))
        screenshots?.let { saveScreenshot(ad, File(it, "vpaid.png")) }
    }

    // A rewarded video, loaded and shown as a host does (RewardedAd on its activity), plays in
    // the SDK's activity; its reward (the ad's amount and type) is granted once the video has ended.
    @Test
    fun aRewardedVideoGrantsItsRewardOnceTheVideoEnds() {
        val ads = host.adServer()
        val main = startHost()
        val events = mutableListOf<String>()
        var earned: Reward? = null
        val rewarded = RewardedAd(main, "/BLUESTACK_APP_ID/rewarded").apply {
            setRewardedAdListener(object : RewardedAdListener {
                override fun onAdLoaded() { events += "loaded" }
                override fun onAdFailedToLoad(exception: Exception) = throw AssertionError(exception)
                override fun onAdDisplayed() { events += "displayed" }
                override fun onAdFailedToDisplay(exception: Exception) = throw AssertionError(exception)
                override fun onAdClicked() = Unit
                override fun onAdDismissed() = Unit
                override fun onEarnedReward(reward: Reward?) { earned = reward }
            })
            load()
        }
        waitFor { rewarded.isReady }
        rewarded.show()
        Robolectric.buildActivity(MNGInterstitialAdActivity::class.java, startedActivity(main, MNGInterstitialAdActivity::class.java)).setup()
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); "displayed" in events }
        assertEquals(null, earned)
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); earned != null }
        // The complete tracker goes out on its own thread and may reach the server after the reward.
        waitFor { "track/complete?ad=vast" in ads.trackers }
        assertEquals(listOf(5.0, "coins"), listOf(earned!!.amount, earned!!.type))
    }

    /** Loads the MRAID banner through the adapter as a host does, shows it over [main]'s content and returns its container once its page is ready. */
    private fun mraidBanner(main: MainActivity): MraidContainerView {
        var banner: View? = null
        MNGMngPerfAdapter(hashMapOf("s" to "mraid"), main, Handler(main.mainLooper), SolteBexAdapter.SolteBexTypeBanner).apply {
            mBannerListener = listener { banner = it }
            assertTrue(createBanner(MNGFrame(320, 50), null))
        }
        waitFor { banner != null }
        main.addContentView(banner, ViewGroup.LayoutParams(-1, AdUtils.dpToPx(50f, main).toInt()))
        val container = views(banner!!).filterIsInstance<MraidContainerView>().single()
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); container.defaultWebView.width > 0 && container.state == 2 }
        return container
    }

    /** A tap on the MRAID page's link to [name]: the page takes the touch, then its web view hands the link's URL to its client. */
    private fun command(container: MraidContainerView, name: String) {
        val page = container.defaultWebView
        val link = Regex("href=\"(mraid://$name[^\"]*)\"").find(Shadow.extract<LoadingWebView>(page).lastLoadDataWithBaseURL.data)!!.groupValues[1]
        touch(page)
        assertTrue(name, shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, link))
    }

    /** Loads the interstitial of [slot] through the adapter as a host does, shows it and returns the SDK's activity. */
    private fun showInterstitial(main: MainActivity, slot: String): MNGInterstitialAdActivity {
        var loaded = false
        val adapter = MNGMngPerfAdapter(hashMapOf("s" to slot), main, Handler(main.mainLooper), SolteBexAdapter.SolteBexTypeInterstitial).apply {
            mInterstitialListener = object : MNGInterstitialListener {
                override fun interstitialDidLoad() { loaded = true }
                override fun interstitialDidFail(exception: Exception) = throw AssertionError(exception)
                override fun interstitialDidShown() = Unit
                override fun interstitialDisappear() = Unit
            }
            assertTrue(createInterstitial(null, false))
        }
        waitFor { loaded }
        assertTrue(adapter.displayInterstitial())
        return Robolectric.buildActivity(MNGInterstitialAdActivity::class.java, startedActivity(main, MNGInterstitialAdActivity::class.java)).setup().get()
    }

    /** Starts the app (its start initialises the SDK) and returns its activity, the host. */
    private fun startHost(): MainActivity {
        host.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { BlueStack.isInitialized() }
        return main
    }

    // A banner that has loaded but is in no window is not seen, and counts no impression;
    // once it shows over the host's content for the ad's viewability period (1 s, half of it at
    // least), its impression tracker reaches the stand-in.
    @Test
    fun anImpressionIsCountedOnceTheBannerIsVisible() {
        val ads = host.adServer()
        val main = startHost()
        // Through the adapter, for a slot of its own: the app's own banners count theirs meanwhile.
        var banner: View? = null
        MNGMngPerfAdapter(hashMapOf("s" to "host-banner"), main, Handler(main.mainLooper), SolteBexAdapter.SolteBexTypeBanner).apply {
            mBannerListener = listener { banner = it }
            assertTrue(createBanner(MNGFrame(320, 50), null))
        }
        waitFor { banner != null }
        Thread.sleep(2_000)
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<String>(), ads.trackers.filter { "host-banner" in it })
        show(main, banner!!)
        waitFor { drawFrame(main); "track/impression?ad=1&slot=host-banner" in ads.trackers }
        assertEquals(listOf("track/impression?ad=1&slot=host-banner"), ads.trackers.filter { "host-banner" in it })
    }

    // A host that takes header-bidding answers (the adapter's bidding constructor) gets the
    // ad server's bid (its bidding object) through its perf listener instead of a loaded banner.
    @Test
    fun aBiddingResponseReachesThePerfListener() {
        host.adServer()
        val main = startHost()
        var bid: MNGRequestAdResponse? = null
        val adapter = MNGMngPerfAdapter(hashMapOf("s" to "bidding"), main, Handler(main.mainLooper), SolteBexAdapter.SolteBexTypeBanner, object : BluestackPerfListener {
            override fun bannerAdResponse(response: MNGRequestAdResponse) { bid = response }
            override fun interstitialAdResponse(response: MNGRequestAdResponse) = throw AssertionError("interstitial")
            override fun infeedAdResponse(response: MNGRequestAdResponse) = throw AssertionError("infeed")
            override fun nativeAdResponse(response: MNGRequestAdResponse) = throw AssertionError("native")
            override fun rewardedVideoAdResponse(response: MNGRequestAdResponse) = throw AssertionError("rewarded")
        })
        var loaded = false
        adapter.mBannerListener = listener { loaded = true }
        assertTrue(adapter.createBanner(MNGFrame(320, 50), null))
        waitFor { bid != null }
        val response = bid!!.bluestackBiddingResponse
        assertEquals(listOf("perf", "local-bid-token", "{\"price\":1.25,\"currency\":\"EUR\"}"), listOf(response.adapter, response.bidToken, response.bidPayload))
        assertEquals(2, bid!!.adId)
        assertFalse(loaded)
    }

    // The floating thumbnail, loaded through the adapter, shows over the host's activity
    // with the ad server's creative, and hides again.
    @Test
    fun theThumbnailShowsAndHides() {
        host.adServer()
        val main = startHost()
        val adapter = MNGMngPerfAdapter(hashMapOf("s" to "thumbnail"), main, Handler(main.mainLooper), SolteBexAdapter.SolteBexTypeThumbnail)
        assertTrue(adapter.createThumbnail(null, 160, 90, 16, 16, Gravity.BOTTOM or Gravity.END))
        waitFor { adapter.isThumbnailReady() }
        assertTrue(adapter.showThumbnail(main))
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); thumbnails(main).singleOrNull()?.let { t -> views(t).any { it is InAppAdHolder && it.isShown && it.width > 0 } } == true }
        val thumbnail = thumbnails(main).single()
        assertEquals(listOf(160, 90).map { AdUtils.dpToPx(it.toFloat(), main).toInt() }, listOf(thumbnail.width, thumbnail.height))
        assertTrue("Local thumbnail ad" in creativeOf(views(thumbnail).filterIsInstance<InAppAdHolder>().single()))
        screenshots?.let { saveScreenshot(main, File(it, "thumbnail.png")) }
        assertTrue(adapter.hideThumbnail(main))
        assertEquals(emptyList<PerfThumbnailAd>(), thumbnails(main))
        assertFalse(adapter.hideThumbnail(main))
    }

    // The in-feed ad, loaded for the host's in-feed placement, shows as a row of the host's
    // list between its content rows, with the ad server's creative in the parallax ad's view.
    @Test
    fun theInfeedAdLoadsInAList() {
        host.adServer()
        val main = startHost()
        var infeed: View? = null
        SolteBexFactory(main).apply {
            setPlacementId("/BLUESTACK_APP_ID/infeed")
            setInfeedListener(object : MNGInfeedListener {
                override fun infeedDidLoad(view: View, preferredHeightDp: Int) { infeed = view }
                override fun infeedDidFail(exception: Exception) = throw AssertionError(exception)
            })
            assertTrue(createInfeed(MAdvertiseInfeedFrame(320), null))
        }
        waitFor { infeed != null }
        val rows = listOf(TextView(main).apply { text = "Row 1" }, infeed!!, TextView(main).apply { text = "Row 2" })
        val list = ListView(main).apply {
            setBackgroundColor(Color.WHITE)
            adapter = object : BaseAdapter() {
                override fun getCount() = rows.size
                override fun getItem(position: Int) = rows[position]
                override fun getItemId(position: Int) = position.toLong()
                override fun getView(position: Int, convertView: View?, parent: ViewGroup) = rows[position]
            }
        }
        main.addContentView(list, ViewGroup.LayoutParams(-1, -1))
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); views(list).any { it is InAppAdHolder && it.isShown && it.width > 0 } }
        val holder = views(list).filterIsInstance<InAppAdHolder>().single()
        assertTrue(views(infeed!!).filterIsInstance<InfeedAdView>().single() in generateSequence(holder.parent) { it.parent }.toList())
        assertTrue("Local in-feed ad" in creativeOf(holder))
        screenshots?.let { saveScreenshot(main, File(it, "infeed.png")) }
    }

    // A native ad, loaded through the adapter, hands the host its fields for the host's own
    // views; the SDK puts its icon and cover image into the host's views, and a tap on the host's
    // button opens the ad's link and sends its click tracker.
    @Test
    fun theNativeAdsFieldsReachTheHostsViewAndAClickIsTracked() {
        val ads = host.adServer()
        val main = startHost()
        var native: MNGNativeObject? = null
        MNGMngPerfAdapter(hashMapOf("s" to "native"), main, Handler(main.mainLooper), SolteBexAdapter.SolteBexTypeNative).apply {
            mNativeListener = object : MNGNativeListener {
                override fun nativeObjectDidLoad(nativeObject: MNGNativeObject) { native = nativeObject }
                override fun nativeObjectDidFail(exception: Exception) = throw AssertionError(exception)
            }
            assertTrue(createNative(null, false))
        }
        waitFor { native != null }
        // The host's own layout for the ad.
        val (title, body, button) = listOf(TextView(main), TextView(main), Button(main))
        val icon = ImageView(main)
        val media = FrameLayout(main)
        val container = MAdvertiseNativeContainer(main).apply { setBackgroundColor(Color.WHITE) }
        container.addView(LinearLayout(main).apply {
            orientation = LinearLayout.VERTICAL
            listOf(icon, title, body, media, button).forEach { addView(it, LinearLayout.LayoutParams(-1, 80)) }
        })
        native!!.let { title.text = it.title; body.text = it.body; button.text = it.callToAction }
        native!!.registerViewForInteraction(container, media, icon, button)
        main.addContentView(container, ViewGroup.LayoutParams(-1, -1))
        assertEquals(listOf("Local native ad", "A native ad served by the local ad server", "Open"), listOf(title, body, button).map { it.text.toString() })
        waitFor { icon.drawable != null && views(media).any { it is ImageView && it.drawable != null } }
        screenshots?.let { saveScreenshot(main, File(it, "native.png")) }
        touch(button)
        waitFor { "track/click?ad=5&slot=native" in ads.trackers }
        var opened: Intent? = null
        waitFor { opened = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }; opened != null }
        assertEquals(Uri.parse(ads.baseUrl + "landing?ad=5"), opened!!.data)
    }

    private fun thumbnails(activity: Activity) = views(activity.window.decorView).filterIsInstance<PerfThumbnailAd>()

    private fun listener(loaded: (View) -> Unit) = object : MNGBannerListener {
        override fun bannerDidLoad(view: View, preferredHeightDp: Int) = loaded(view)
        override fun bannerDidFail(exception: Exception) = throw AssertionError(exception)
        override fun bannerResize(frame: MNGFrame) = Unit
    }

    /** Loads the banner placement's ad as a host does and returns its view. */
    private fun loadBanner(activity: Activity): View {
        var loaded: View? = null
        SolteBexFactory(activity).apply {
            setPlacementId("/BLUESTACK_APP_ID/banner")
            setBannerListener(listener { loaded = it })
            loadBanner(MNGFrame(320, 50))
        }
        waitFor { loaded != null }
        return loaded!!
    }

    /** Adds [banner] over [activity]'s content, as a host does, and returns its web view once it is laid out. */
    private fun show(activity: Activity, banner: View): InAppAdHolder {
        activity.addContentView(banner, ViewGroup.LayoutParams(-1, -2))
        // The window's next frames lay it out.
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); views(banner).any { it is InAppAdHolder && it.width > 0 } }
        return views(banner).filterIsInstance<InAppAdHolder>().single()
    }

    /**
     * What a device's next frame does after it drew the window: it tells the window's draw
     * listeners (the SDK's viewability tracker is one). The host draws no frames.
     */
    private fun drawFrame(activity: Activity) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        ViewTreeObserver::class.java.getMethod("dispatchOnDraw").invoke(activity.window.decorView.viewTreeObserver)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * A finger down and up on the middle of the ad's page. Robolectric's web view has no page that
     * takes the touch (a real one's does), so the window would hand it the down alone: the web
     * view, shown on top over the whole banner, is given both.
     */
    private fun touch(view: View) {
        assertTrue(view.isShown && view.width > 0)
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, view.width / 2f, view.height / 2f, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            ShadowLooper.idleMainLooper()
        }
    }

    private fun startedActivity(activity: Activity, type: Class<out Activity>): Intent {
        var intent: Intent? = null
        waitFor { intent = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == type.name }; intent != null }
        return intent!!
    }
}
