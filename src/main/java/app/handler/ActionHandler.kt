package app.handler

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.p_2
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.t0_2
import androidx.lifecycle.w0_2
import app.accessibility.ViewCommand
import app.activityresult.ResultCallback
import app.callbacks.ExpireAction
import app.connection.PooledConnection
import app.connection.PooledConnections
import app.datasource.SourceProvider
import app.dispatch.FailureRunnable
import app.emoji.EmojiLoader
import app.extras.ExtrasBundle
import app.imageheader.ByteReader
import app.imageheader.EndOfStreamException
import app.invalidation.InvalidationTask
import app.ioutil.IoUtils
import app.loading.Loader
import app.loading.LoaderFactory
import app.loading.LoaderRegistry
import app.loading.SettingsParser
import app.loading.SettingsRequestCall
import app.locale2.ViewCompatCache
import app.media.RatingInfo
import app.mediaitem.MediaEntry
import app.mediasource.VideoSource
import app.menu.MenuCallback
import app.menu.MenuList
import app.menu.SubMenuList
import app.parcel.creators.ProxyHolder
import app.prefs.PrefsWriter
import app.settings.SettingsLoader
import app.settingsdata.SettingsCache
import app.settingsdata.SettingsRequestData
import app.sockets.SocketCloser
import app.state.ValueState
import app.task.ErrorFactory
import app.tasks.TaskQueueRunner
import app.textstyle.AnimatedValue
import app.textstyle.LoadCallback
import model.MultiTypeHolder
import app.ui.support.FailureState
import app.ui.support.FinalState
import app.ui.support.InitialState
import app.ui.support.PendingState
import app.ui.support.ProgressState
import com.android.billingclient.api.ProxyBillingActivityV2
import com.zalnelia.bluestack.ads.adpresenter.i_2
import com.zalnelia.bluestack.ads.adpresenter.j_2
import com.zalnelia.bluestack.ads.adpresenter.n_2
import com.zalnelia.bluestack.banner.BannerView
import com.zalnelia.bluestack.util.Size
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior
import com.soltebex.listener.MNGBannerListener
import com.soltebex.sdk.perf.listener.MNGAd
import com.soltebex.sdk.perf.listener.MNGAdListener
import com.soltebex.sdk.perf.request.MNGRequestAdResponse
import com.soltebex.sdk.perf.viewability.MAdvertiseViewability
import com.soltebex.util.MNGFrame
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class ActionHandler : LoaderFactory, ViewCommand, ResultCallback, ByteReader, MenuCallback, p_2,
        SuccessContinuation<Void?, Void?>, com.soltebex.sdk.perf.view.b_2, MNGBannerListener,
        com.soltebex.sdk.perf.video.util.g_2, com.soltebex.sdk.perf.base.a_2, com.soltebex.sdk.perf.request.d_2,
        MNGAdListener, com.soltebex.sdk.perf.mraid.r_2 {

    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor(type: Int): super()
    {
        kind = type
        // kind fixes what target holds. Later methods cast target by kind, so a mismatched kind
        // fails with ClassCastException.
        when (type) {
            2 ->
                target = MutableStateFlow<FailureState>(InitialState)
            10 ->
                target = PooledConnections(TaskQueueRunner.INSTANCE, TimeUnit.MINUTES)
            18 ->
                target = Dispatchers.IO
            else ->
                target = ProxyHolder(27)
        }
    }

    constructor(target: Any?, type: Int): super()
    {
        kind = type
        this.target = target
    }

    constructor(store: w0_2,
                factory: t0_2?,
                defaultCreationExtras: ExtrasBundle): super()
    {
        kind = 13
        target = MultiTypeHolder(
                store,
                factory,
                defaultCreationExtras
        )
    }

    constructor(textViewService: TextView): super()
    {
        kind = 14
        target = ViewCompatCache(textViewService)
    }

    /**
     * This constructor leaves target null, so only methods that never touch target suit this
     * instance.
     */
    constructor(type: Int, primary: Boolean): super()
    {
        kind = type
    }

    override fun a() {
        when (kind) {
            16 -> {
            }
            23 -> (target as com.soltebex.sdk.perf.interstitial.e_2).a?.notfiyAdCompleted(null)
            else -> return
        }
    }

    override fun b() {
        when (kind) {
            16 -> {
                val request = j_2()
                (target as com.zalnelia.bluestack.ads.adpresenter.m).d(request)
            }
            23 -> (target as com.soltebex.sdk.perf.interstitial.e_2).a?.onAdLoaded(null)
            else -> (target as com.soltebex.sdk.perf.thumbnail.d_2).c()
        }
    }

    override fun c() {
        (target as com.soltebex.sdk.perf.thumbnail.d_2).d?.onAdClicked(null)
    }

    override fun d() {
        (target as com.soltebex.sdk.perf.thumbnail.d_2).d?.onAdClicked(null)
    }

    override fun e() {
        (target as com.soltebex.sdk.perf.thumbnail.d_2).d?.onAdClicked(null)
    }

    override fun onAdClicked() {
        when (kind) {
            16 -> {
                val request = com.zalnelia.bluestack.ads.adpresenter.a_2()
                (target as com.zalnelia.bluestack.ads.adpresenter.m).d(request)
            }
            else -> com.soltebex.sdk.perf.interstitial.e_2.a((target as com.soltebex.sdk.perf.interstitial.e_2))
        }

    }

    override fun a(error: String?) {
        when (kind) {
            16 -> {
                val request = com.zalnelia.bluestack.ads.adpresenter.d_2(Exception(error))
                (target as com.zalnelia.bluestack.ads.adpresenter.m).d(request)
            }
            23 -> (target as com.soltebex.sdk.perf.interstitial.e_2).b(error)
            else -> {
                val thumbnail = target as com.soltebex.sdk.perf.thumbnail.d_2
                val listener = thumbnail.d
                if (listener != null && !thumbnail.e) {
                    listener.onError(null, Exception(error))
                }
            }
        }
    }

    override fun onActivityResult(activityResultObj: Any?) {
        val activityResult = activityResultObj as ActivityResult
        val proxyBillingActivityV2 = target as ProxyBillingActivityV2
        val data = activityResult.b
        // The response code is read from the result data before anything is sent or finished.
        val responseCode = zzb.zze(data, "ProxyBillingActivityV2").a

        val resultReceiver = proxyBillingActivityV2.d
        if (resultReceiver != null) {
            // The receiver gets the code and extras before the activity finishes.
            resultReceiver.send(responseCode, data?.extras)
        }
        val resultCode = activityResult.a
        // A log is written unless both the activity result is OK and the billing response code is
        // 0.
        if (resultCode != Activity.RESULT_OK || responseCode != 0) {
            zzb.zzk("ProxyBillingActivityV2", "External offer dialog finished with resultCode: "
                    + resultCode + " and billing's responseCode: " + responseCode)
        }
        // The activity finishes whatever the outcome.
        proxyBillingActivityV2.finish()
    }

    // Runs the config load on the dispatcher this handler was built with.
    suspend fun loadConfig(
        appId: String,
        context: Context,
        host: String
    ): Result<Any?> =
        withContext(
            target as CoroutineDispatcher,
            com.zalnelia.bluestack.internal.config.g_2(appId, this@ActionHandler, context, host, null)
                    as suspend CoroutineScope.() -> Result<Any?>
        )

    override fun openSource(registry: LoaderRegistry): Loader {
        return CacheBackedLoader(target as ProxyHolder)
    }

    override fun onSwipeDismiss(child: View): Boolean {
        var dismissed = false
        when (kind) {
            1 -> {
                val swipeWidget = target as SwipeDismissBehavior<*>
                if (swipeWidget.s(child)) {
                    val isRtl = child.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    val swipeDirection: Int = swipeWidget.d
                    // Move the view off screen on the side it is swiped towards
                    child.offsetLeftAndRight(
                            if (swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl) -child.width
                            else child.width)
                    // Alpha 0 hides any part still inside the parent after the offset.
                    child.alpha = 0.0f
                    dismissed = true
                }
                return dismissed
            }
            else -> {
                val drawerLayout = target as DrawerLayout
                if (DrawerLayout.k(child) && drawerLayout.g(child) != 2) {
                    drawerLayout.b(child)
                    dismissed = true
                }
                return dismissed
            }
        }
    }

    override fun onAdClicked(ad: MNGAd?) {
        val perf = target as com.soltebex.sdk.perf.thumbnail.c_2
        perf.w.post(com.soltebex.sdk.perf.thumbnail.b_2(perf, 0))
        perf.y?.callClickTrackers()
    }

    override fun onCloseMenu(menu: MenuList?, allMenusAreClosing: Boolean) {
        // A closing submenu also closes its root menu before the callback is told.
        if (menu is SubMenuList) {
            menu.parentMenu.getRootMenu().close(false)
        }
        (target as androidx.appcompat.widget.l_2).e?.onCloseMenu(menu, allMenusAreClosing)
    }

    private fun onInit() {
    }

    private fun onRelease() {
    }

    private fun onSetup() {
    }

    private fun onTeardown() {
    }

    override fun bannerDidFail(ex: Exception) {
        val banner = target as BannerView
        // The state is reset before the listener runs, so the listener sees NONE.
        banner.adState = com.zalnelia.bluestack.a_2.NONE
        banner.bannerViewListener?.onAdFailToLoad(ex)
    }

    override fun bannerDidLoad(adView: View, loadCode: Int) {
        val banner = target as BannerView
        banner.adState = com.zalnelia.bluestack.a_2.LOADED
        // Earlier children are cleared so only the newly loaded ad view is shown.
        banner.removeAllViews()
        val fl = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT)
        // The ad is centred horizontally and pinned to the bottom of the banner.
        fl.gravity = Gravity.CENTER or Gravity.BOTTOM
        banner.addView(adView, fl)
        banner.bannerViewListener?.onAdLoad(loadCode)
        return
    }

    override fun bannerResize(frame: MNGFrame) {
        (target as BannerView).bannerViewListener?.onResize(Size(frame.width, frame.height))
    }

    override fun videoClicked() {

    }

    override fun videoCompleted() {
    }

    override fun videoError() {}
    override fun videoPaused() {}
    override fun videoPlay(playing: Boolean) {
    }

    override fun videoPrepared() {
        (target as com.soltebex.sdk.perf.video.util.h_2).d()
    }

    override fun videoProgress(progress: Int) {

    }

    override fun videoResumed() {

    }

    @Throws(IOException::class)
    override fun readUnsignedShort(): Int {

        // Big-endian. The first byte is the high one: bytes 0x01 then 0x02 give 258. Either read
        // throws EndOfStreamException at end of stream.
        return readByte().toInt() shl 8 or readByte().toInt()
    }

    @Throws(IOException::class)
    override fun skipBytes(byteCount: Long): Long {

        // A negative count skips nothing. The return value is always the number of bytes actually
        // passed over.
        if (byteCount < 0) {
            return 0
        }
        var remaining = byteCount
        while (remaining > 0) {
            val stream = target as InputStream
            val nRead = stream.skip(remaining)
            // InputStream.skip may return 0 before the end of the stream. A single read tells a
            // stall from a real end.
            if (nRead > 0) {
                remaining -= nRead
            } else {
                // Skipped zero bytes; read a byte instead
                if (stream.read() == -1) { // End of stream
                    break
                }
                remaining--
            }
        }
        // If 10 bytes are requested and the stream ends after 4, this returns 4.
        return byteCount - remaining
    }

    @Throws(IOException::class)
    override fun readByte(): Short {
        val b = (target as InputStream).read()
        if (b == -1) {
            throw EndOfStreamException()
        } else {
            return b.toShort()
        }
    }

    override fun j(tracker: MAdvertiseViewability.d_2?) {
        when (kind) {
            20 -> {
                val view =
                        target as com.soltebex.sdk.perf.banner.d_2
                view.w.callAdImpressionUrl()
                tracker?.b(view.w.maxViewabilityTime)
                view.C.post(InvalidationTask(this, 16))
                // Both branches write under the same "banner_ad_id" key, so the latest impression
                // overwrites any earlier id.
                PrefsWriter(view.context, 1).save(view.w.adId, "banner_ad_id")
            }
            else ->  {
                (target as com.soltebex.sdk.perf.infeed.f_2).let { view ->
                    view.x.callAdImpressionUrl()
                    tracker?.b(view.x.maxViewabilityTime)
                    view.p.post(InvalidationTask(this, 17))
                    PrefsWriter(view.context, 1).save(view.x.adId, "banner_ad_id")
                }
            }
        }
    }

    override fun onOpenSubMenu(menu: MenuList?): Boolean {
        val presenter = target as androidx.appcompat.widget.l_2
        if (menu === presenter.c) {
            return false
        }
        // The submenu's item id is recorded before the callback runs. The method returns false
        // when no callback is set.
        presenter.I = (menu as SubMenuList).item.itemId
        val callback = presenter.e
        return callback?.onOpenSubMenu(menu) ?: false
    }

    @Throws(IOException::class)
    override fun readFully(len: Int, b: ByteArray): Int {
        var count = 0
        var read = 0
        // read may fill less than asked, so it repeats until len bytes arrive or the stream ends.
        while (count < len) {
            read = (target as InputStream).read(b, count, len - count)
            if (read == -1) {
                break
            }
            count += read
        }
        // The method throws only when nothing was read and the stream ended. A partial read
        // returns its short count, and len 0 returns 0.
        if (count == 0 && read == -1) {
            throw EndOfStreamException()
        } else {
            return count
        }
    }

    override fun notfiyAdCompleted(ad: MNGAd?) {
    }

    fun closeIdleConnections() {
        val pool = target as PooledConnections
        val iterator = pool.connections.iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as PooledConnection
            // The emptiness check, the removal and the noNewExchanges flag all happen under the
            // connection's lock, so no call can attach between them. The socket is closed after
            // the lock is released, so a slow close does not block other users of the connection.
            val socketToClose: Socket? = synchronized(connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove()
                    connection.noNewExchanges = true
                    connection.socket!!
                } else {
                    null
                }
            }
            if (socketToClose != null) {
                SocketCloser.closeQuietly(socketToClose)
            }
        }

        // Queued cleanup work is cancelled only once every pooled connection is gone. Connections
        // still carrying calls keep it alive.
        if (pool.connections.isEmpty()) {
            pool.cleanupQueue.cancelAll()
        }
    }

    override fun onAdLoaded(ad: MNGAd?) {
        val perf = target as com.soltebex.sdk.perf.thumbnail.c_2
        perf.w.post(com.soltebex.sdk.perf.thumbnail.b_2(perf, 1))
    }

    override fun onAdShown() {
        when (kind) {
            16 -> {
            }
            23 -> (target as com.soltebex.sdk.perf.interstitial.e_2).a?.onAdShown()
            else -> {
            }
        }
    }

    override fun onAdShownVpaid() {
    }

    override fun onError(ad: MNGAd?, e: Exception?) {
        val perf = target as com.soltebex.sdk.perf.thumbnail.c_2
        perf.w.post(ErrorFactory(10, perf, e))
    }

    override fun onTaskFailed(e: Exception?) {
        val interstitialAd = target as com.soltebex.sdk.perf.interstitial.c_2
        interstitialAd.t.post(FailureRunnable(20, interstitialAd, e as com.soltebex.sdk.perf.request.f_2?, false))
    }

    override fun onTaskSucceed(response: MNGRequestAdResponse) {

        val interstitialAdView = target as com.soltebex.sdk.perf.interstitial.c_2
        interstitialAdView.v = response
        val context = interstitialAdView.s
        val presentable: i_2? = if (response.isRegularVastAd()) {
            response.getVastPreloadDuration()
            val token = RatingInfo(5)
            val sourceProvider = SourceProvider(context, token)
            val mediaEntry = MediaEntry.fromUri(response.getVastConfiguration().E.d)
            n_2(VideoSource(sourceProvider, mediaEntry))
        } else if (response.isMraidHTMLAd() || response.isRegularHTMLAd()) {
            com.zalnelia.bluestack.ads.adpresenter.m()
        } else {
            null
        }
        if (presentable != null) {
            com.soltebex.sdk.perf.interstitial.c_2.B.put(interstitialAdView.r, presentable)
            presentable.c(interstitialAdView.s, interstitialAdView.v)
        }
        // The expire timer is armed only for a positive expire value.
        if (interstitialAdView.v.getExpire() > 0L) {
            val expiry = com.zalnelia.bluestack.util.d_2()
            interstitialAdView.x = expiry
            // expire is multiplied by 1000, so 30 becomes 30000 ms.
            val expireMillis = interstitialAdView.v.getExpire() * 1000L
            val onExpire = ExpireAction(this, 28)
            // The timer runs on its own Default-dispatcher scope. The job is kept in expiry.a.
            expiry.a = CoroutineScope(Dispatchers.Default).launch(
                    block = com.zalnelia.bluestack.util.b_2(expireMillis, onExpire, null)
                            as suspend CoroutineScope.() -> Unit)
        }
        interstitialAdView.t.post(com.soltebex.sdk.perf.interstitial.a_2(interstitialAdView, 0))
    }

    fun getState(): FailureState? {
        // Returns null only if the flow's value is null. The kind-2 constructor starts it at
        // InitialState.
        return (target as MutableStateFlow<*>).value as FailureState?
    }

    val animate: ValueState
        get() {
            val loader = EmojiLoader.get()
            // With load state 1 a ready value returns at once. Otherwise a false state is
            // returned, and it is handed to the init callback registered below.
            return if (loader.getLoadState() == 1) AnimatedValue(true) else {
                val loadedState = androidx.compose.runtime.d_2.j(false)
                loader.registerInitCallback(LoadCallback(loadedState, this))
                loadedState
            }
        }

    // Takes newState unless the current state is final or a progress state of equal or higher level.
    fun setState(newState: FailureState) {
        // Another writer may change the flow between reading value and compareAndSet. In that case
        // the loop retries against the fresh value. Example: at progress level 3, a new level 2 is
        // dropped and a new level 4 replaces it.
        do {
            val flow = target as MutableStateFlow<FailureState>
            val current = flow.value
            val next = when (current) {
                is PendingState, InitialState -> newState
                is ProgressState -> if (newState.level <= current.level) current else newState
                is FinalState -> current
            }
        } while (!flow.compareAndSet(current, next))
    }

    @Throws(JSONException::class)
    override fun then(result: Void?): Task<Void?> {
        val finals = target as SettingsLoader
        val finalParams = finals.requestData as SettingsRequestData
        val requestCall = finals.requestCall as SettingsRequestCall
        val settingsUrl = requestCall.url as String

        // An IOException becomes null. This skips caching, the instance id write and publishing,
        // and the task below still completes normally.
        val httpResponse: JSONObject? = try {
            val queryParams = SettingsRequestCall.queryParams(finalParams)
            val httpRequest = MultiTypeHolder(settingsUrl, queryParams)
            val headers = httpRequest.headers as HashMap<String, String>

            headers["User-Agent"] = "Crashlytics Android SDK/18.3.2"
            headers["X-CRASHLYTICS-DEVELOPER-TOKEN"] = "YOUR_DEVELOPER_TOKEN"

            SettingsRequestCall.applyHeaders(httpRequest, finalParams)
            val requestMessage = "Requesting settings from " + settingsUrl
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", requestMessage, null)
            }
            val paramsMessage = "Settings query params were: " + queryParams
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", paramsMessage, null)
            }
            requestCall.handleResponse(httpRequest.execute())
        } catch (ex: IOException) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", ex)
            null
        }
        if (httpResponse != null) {
            // parse the response and create the settings
            val settings = (finals.parser as SettingsParser).parse(httpResponse)
            val expiresAt = settings.expiresAt
            val cachedSettingsLocation = finals.cache as SettingsCache

            // cache the settings response locally
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            var fos: FileWriter? = null
            try {
                // expires_at is added to the JSON before it is written, so the cached file records
                // when these settings go stale.
                httpResponse.put("expires_at", expiresAt)
                fos = FileWriter(cachedSettingsLocation.file)
                fos.write(httpResponse.toString())
                fos.flush()
            } catch (ex: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", ex)
            } finally {
                // This runs in finally, so the writer is closed even when put or write throws. A
                // failed cache write is only logged, and the settings are still published below.
                IoUtils.closeOrLog(fos, "Failed to close settings writer.")
            }

            SettingsLoader.logSettings(httpResponse, "Loaded settings: ")

            val f = finalParams.instanceId
            val editor = (finals.context as Context)
                    .getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit()
            // The instance id is stored only after a successful response, never on a failed
            // request.
            editor.putString("existing_instance_identifier", f)
            editor.apply()
            (finals.settings as AtomicReference<Any?>).set(settings)
            ((finals.settingsTask as AtomicReference<*>).get() as TaskCompletionSource<Any?>).trySetResult(settings)
        }
        // The request result is always a completed null task, so a failed fetch does not fail the
        // continuation chain.
        return Tasks.forResult<Void?>(null)
    }
}
