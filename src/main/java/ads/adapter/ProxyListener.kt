package ads.adapter

import adid.AdvertisingIdInfo
import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Y_2
import com.android.billingclient.api.ProxyBillingActivityV2
import com.zalnelia.bluestack.rewarded.Reward
import com.zalnelia.bluestack.rewarded.RewardedAd
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.material.bottomappbar.BottomAppBar
import com.soltebex.listener.MAdvertiseRewardedVideoListener
import com.soltebex.mediation.MNGMngPerfAdapter
import com.soltebex.models.MAdvertiseVideoReward
import com.soltebex.sdk.perf.interstitial.MNGInterstitialAdActivity
import com.soltebex.sdk.perf.listener.MNGAd
import com.soltebex.sdk.perf.listener.MNGAdListener
import com.soltebex.sdk.perf.listener.MNGInfeedListener
import com.soltebex.sdk.perf.request.MNGRequestAdResponse
import com.soltebex.util.MNGDebugLog
import common.DispatchRunnable
import common.StateListener
import compat.PieImplementation
import crash.CrashController
import crash.TaskUtils
import crash.UncaughtExceptionTask
import emoji.EmojiEditableFactory
import emoji.EmojiTextWatcher
import http.HttpResult
import insets.OnInsetsListener
import insets.WindowInsetsData
import layout.RelativePadding
import legacy.LegacyImplementation
import logging.CrashLogger
import material.InsetsPaddingListener
import net.HttpRequestFactory
import org.json.JSONObject
import request.SettingsRequest
import result.ResultCallback
import settings.SettingsProvider
import sheet.EdgeToEdgeCallback
import sheet.SheetDialog
import support.EditTextHelper
import support.HttpRequest
import tasks.CompletionCallback
import app.thread.NamedThreadFactory
import java.util.Collections
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

// Shared listener: [kind] selects the behaviour, [target] holds the object the calls are forwarded to.
class ProxyListener : LoaderFactory, UriFetcherFactory, ResultCallback, CompletionCallback, OnInsetsListener,
    InsetsPaddingListener, StateListener, Y_2, com.soltebex.sdk.perf.vast.c_2,
    MAdvertiseRewardedVideoListener, MNGAdListener, com.soltebex.sdk.perf.mraid.r_2, MNGInfeedListener,
    com.soltebex.sdk.perf.viewability.a_2, com.soltebex.sdk.perf.view.b_2, com.soltebex.sdk.perf.request.d_2 {

    /**
     * The constructors set kind to 19 for headers, 14 for a URL, 13 for an EditText and 15 for a
     * thread pool. Every callback casts target to the type its kind expects, so a kind paired with
     * the wrong target fails with ClassCastException.
     */
    @JvmField
    val kind: Int

    @JvmField
    var target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(builder: HeadersBuilder) {
        kind = 19
        // The headers are copied into a new HashMap before wrapping, so later changes to the
        // builder's map do not show through this read-only view.
        target = Collections.unmodifiableMap(HashMap(builder.headers))
    }

    constructor(url: String?, requestFactory: HttpRequestFactory?) {
        kind = 14
        if (url == null) {
            // A null URL is rejected here, before target is set.
            throw IllegalArgumentException("url must not be null.")
        }
        target = url
    }

    constructor(editText: EditText) {
        kind = 13
        val helper = EditTextHelper()
        helper.editText = editText
        val watcher = EmojiTextWatcher(editText)
        helper.textWatcher = watcher
        editText.addTextChangedListener(watcher)
        // This is double-checked locking, so one shared factory is created per process, and it is
        // created lazily under EmojiEditableFactory.lock.
        if (EmojiEditableFactory.instance == null) {
            synchronized(EmojiEditableFactory.lock) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    try {
                        // The lookup passes false for initialize, so the class is only located,
                        // not initialised. If the lookup fails, the factory is still installed and
                        // watcherClass is left as it was.
                        EmojiEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EmojiEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // the watcher class is optional
                    }
                    EmojiEditableFactory.instance = factory
                }
            }
        }
        // The text watcher is attached before the editable factory is swapped.
        editText.setEditableFactory(EmojiEditableFactory.instance)
        target = helper
    }

    constructor(threadFactory: NamedThreadFactory) {
        kind = 15
        // There are no core threads, no thread limit and a SynchronousQueue. Each task goes to an
        // idle thread or starts a new one, and idle threads stop after 60 seconds.
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            3 -> AtomicInteger(0)
            // API 28 is Android 9 (Pie). Older devices get the legacy implementation.
            7 -> if (Build.VERSION.SDK_INT >= 28) PieImplementation() else LegacyImplementation(4)
            else -> null
        }
    }

    override fun a() {
        when (kind) {
            16 -> {
                val event = com.zalnelia.bluestack.ads.adpresenter.c_2()
                (target as com.zalnelia.bluestack.ads.adpresenter.n_2).d(event)
            }
            26 -> {
                val listener = (target as com.soltebex.sdk.perf.interstitial.e_2).a
                listener?.notfiyAdCompleted(null)
            }
        }
    }

    override fun b() {
        when (kind) {
            16 -> {
                val event = com.zalnelia.bluestack.ads.adpresenter.a_2()
                (target as com.zalnelia.bluestack.ads.adpresenter.n_2).d(event)
            }
            22 -> (target as com.soltebex.sdk.perf.banner.e_2).c()
            23 -> (target as com.soltebex.sdk.perf.infeed.c_2).e()
            26 -> {
                val listener = (target as com.soltebex.sdk.perf.interstitial.e_2).a
                listener?.onAdLoaded(null)
            }
            else -> (target as com.soltebex.sdk.perf.thumbnail.d_2).c()
        }
    }

    override fun c() {
        // c(), d() and e() behave the same way: kind 22 reports a banner click with a null ad, and
        // any other kind goes to the infeed handler.
        if (kind == 22) {
            val listener = (target as com.soltebex.sdk.perf.banner.e_2).d
            listener?.onAdClicked(null)
            return
        }
        com.soltebex.sdk.perf.infeed.c_2.d(target as com.soltebex.sdk.perf.infeed.c_2)
    }

    override fun d() {
        if (kind == 22) {
            val listener = (target as com.soltebex.sdk.perf.banner.e_2).d
            listener?.onAdClicked(null)
            return
        }
        com.soltebex.sdk.perf.infeed.c_2.d(target as com.soltebex.sdk.perf.infeed.c_2)
    }

    override fun e() {
        if (kind == 22) {
            val listener = (target as com.soltebex.sdk.perf.banner.e_2).d
            listener?.onAdClicked(null)
            return
        }
        com.soltebex.sdk.perf.infeed.c_2.d(target as com.soltebex.sdk.perf.infeed.c_2)
    }

    override fun e(e: Exception) {
        val event = com.zalnelia.bluestack.ads.adpresenter.d_2(e)
        (target as com.zalnelia.bluestack.ads.adpresenter.n_2).d(event)
    }

    override fun onAdClicked() {
        when (kind) {
            16 -> {
                val event = com.zalnelia.bluestack.ads.adpresenter.a_2()
                (target as com.zalnelia.bluestack.ads.adpresenter.n_2).d(event)
            }
            26 -> com.soltebex.sdk.perf.interstitial.e_2.a(target as com.soltebex.sdk.perf.interstitial.e_2)
            else -> {
                val listener = (target as com.soltebex.sdk.perf.thumbnail.d_2).d
                listener?.onAdClicked(null)
            }
        }
    }

    override fun a(view: View) {
        com.soltebex.sdk.perf.viewability.b_2.a()
            .j(view, (target as MNGInterstitialAdActivity).mCloseableContainer.closeButton)
    }

    override fun b(view: View) {
        if (MNGInterstitialAdActivity.g(target as MNGInterstitialAdActivity) != null) {
            com.soltebex.sdk.perf.viewability.b_2.a().m(view)
        }
    }

    override fun a(s: String?) {
        when (kind) {
            22 -> {
                val banner = target as com.soltebex.sdk.perf.banner.e_2
                val listener = banner.d
                // The error is forwarded only when a listener exists and banner.e is false.
                if (listener != null && !banner.e) {
                    listener.onError(null, Exception(s))
                }
            }
            23 -> com.soltebex.sdk.perf.infeed.c_2.c(target as com.soltebex.sdk.perf.infeed.c_2, s)
            26 -> (target as com.soltebex.sdk.perf.interstitial.e_2).b(s)
            else -> {
                val thumbnail = target as com.soltebex.sdk.perf.thumbnail.d_2
                val listener = thumbnail.d
                if (listener != null && !thumbnail.e) {
                    listener.onError(null, Exception(s))
                }
            }
        }
    }

    override fun onAdLoaded(ad: MNGAd?) {
        if (kind == 20) {
            val adapter = target as MNGMngPerfAdapter
            MNGMngPerfAdapter.d(adapter)
            MNGDebugLog.d(MNGMngPerfAdapter.e(), "ThumbnailAd Did Load From MngPerf.")
            adapter.thumbnailDidLoad()
        } else {
            val d2 = target as com.soltebex.sdk.perf.banner.d_2
            val f2 = com.soltebex.sdk.perf.banner.b_2(d2, 0)
            // The runnable is posted to handler C rather than run here, so the listener is
            // notified later on that handler's thread.
            d2.C.post(f2)
        }
    }

    override fun onAdShown() {
        if (kind == 16) {
            val event = com.zalnelia.bluestack.ads.adpresenter.c_2()
            val adPresenter = target as com.zalnelia.bluestack.ads.adpresenter.n_2
            adPresenter.d(event)
            val adResponse = adPresenter.r
            // If there is no ad response, the close-appearance delay falls back to 0.
            adPresenter.d(com.zalnelia.bluestack.ads.adpresenter.k_2(adResponse?.closeAppearanceDelay ?: 0))
        } else if (kind == 20) {
            (target as MNGMngPerfAdapter).thumbnailDidDisplayed()
        }
    }

    override fun onAdShownVpaid() {
    }

    override fun onError(ad: MNGAd?, e: Exception?) {
        if (kind == 20) {
            // e is dereferenced with !!, so a null exception for kind 20 throws
            // NullPointerException before thumbnailDidFail runs.
            MNGDebugLog.d(MNGMngPerfAdapter.e(), "ThumbnailAd Did Fail From MngPerf: " + e!!.message)
            (target as MNGMngPerfAdapter).thumbnailDidFail(e)
        } else {
            val d2 = target as com.soltebex.sdk.perf.banner.d_2
            val f2 = DispatchRunnable(19, d2, e, false)
            d2.C.post(f2)
        }
    }

    override fun notfiyAdCompleted(ad: MNGAd?) {
        if (kind == 20) {
            (target as MNGMngPerfAdapter).thumbnailDidClosed()
        }
    }

    override fun onInfeedLoaded(ad: MNGAd?) {
        val f = target as com.soltebex.sdk.perf.infeed.f_2
        val f2 = com.soltebex.sdk.perf.infeed.d_2(f, 1)
        f.p.post(f2)
    }

    override fun onInfeedError(ad: MNGAd?, e: Exception?) {
        val f = target as com.soltebex.sdk.perf.infeed.f_2
        // onInfeedError and onInfeedFailed post the same runnable type and differ only in the last
        // argument (1 here, 0 there).
        val f2 = com.soltebex.sdk.perf.infeed.e_2(f, e, 1)
        f.p.post(f2)
    }

    override fun onAdClicked(ad: MNGAd?) {
        if (kind == 20) {
            (target as MNGMngPerfAdapter).onAdClicked()
        } else {
            val d2 = target as com.soltebex.sdk.perf.banner.d_2
            val f2 = com.soltebex.sdk.perf.banner.b_2(d2, 1)
            d2.C.post(f2)
            val response = d2.w
            // Click trackers fire only when the banner holds an ad response. The click itself is
            // posted either way.
            if (response != null) {
                response.callClickTrackers()
            }
        }
    }

    override fun onInfeedClicked(ad: MNGAd?) {
        val f = target as com.soltebex.sdk.perf.infeed.f_2
        val f2 = com.soltebex.sdk.perf.infeed.d_2(f, 2)
        f.p.post(f2)
    }

    override fun onInfeedFailed(ad: MNGAd?, e: Exception?) {
        val f = target as com.soltebex.sdk.perf.infeed.f_2
        val f2 = com.soltebex.sdk.perf.infeed.e_2(f, e, 0)
        f.p.post(f2)
    }

    override fun onRewardedVideoLoaded() {
        val r = target as RewardedAd
        r.adState = com.zalnelia.bluestack.a_2.LOADED
        val entry = r.rewardedAdListener
        if (entry != null) {
            entry.onAdLoaded()
        }
    }

    override fun onRewardedVideoAppeared() {
        val r = target as RewardedAd
        val entry = r.rewardedAdListener
        if (entry != null) {
            entry.onAdDisplayed()
        }
    }

    override fun onRewardedVideoClosed() {
        val r = target as RewardedAd
        r.adState = com.zalnelia.bluestack.a_2.NONE
        val entry = r.rewardedAdListener
        if (entry != null) {
            entry.onAdDismissed()
        }
    }

    override fun onRewardedVideoError(adException: Exception) {
        val r = target as RewardedAd
        // The current state decides which failure is reported. LOADED means the ad failed while
        // being shown, and anything else means loading failed. In both cases the state is reset to
        // NONE.
        if (r.adState == com.zalnelia.bluestack.a_2.LOADED) {
            r.adState = com.zalnelia.bluestack.a_2.NONE
            val entry = r.rewardedAdListener
            if (entry != null) {
                entry.onAdFailedToDisplay(adException)
            }
        } else {
            r.adState = com.zalnelia.bluestack.a_2.NONE
            val entry = r.rewardedAdListener
            if (entry != null) {
                entry.onAdFailedToLoad(adException)
            }
        }
    }

    override fun onRewardedVideoClicked() {
        val r = target as RewardedAd
        val entry = r.rewardedAdListener
        if (entry != null) {
            entry.onAdClicked()
        }
    }

    override fun onUserRewardEarned(videoReward: MAdvertiseVideoReward?) {
        val r = target as RewardedAd
        // A null reward still notifies the listener, with a null Reward.
        if (videoReward != null) {
            val listener = r.rewardedAdListener
            if (listener != null) {
                listener.onEarnedReward(Reward(videoReward.amount, videoReward.type))
            }
            return
        }
        val listener = r.rewardedAdListener
        if (listener != null) {
            listener.onEarnedReward(null)
        }
    }

    override fun onTaskSucceed(response: MNGRequestAdResponse?) {
        val videoAd = target as com.soltebex.sdk.perf.rewardedvideo.c_2
        videoAd.p = response
        videoAd.d.post(com.soltebex.sdk.perf.rewardedvideo.a_2(videoAd, 0))
    }

    override fun onTaskFailed(ex: Exception?) {
        val videoAd = target as com.soltebex.sdk.perf.rewardedvideo.c_2
        val handler = videoAd.d
        val e = DispatchRunnable(21, videoAd, ex, false)
        handler.post(e)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(t: Throwable) {
        val failure = Result.failure<String>(t)
        val contLocal = target as Continuation<String>
        contLocal.resumeWith(failure)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(o: Any?) {
        val idData = o as AdvertisingIdInfo?
        val id = idData?.id
        val cont = target as Continuation<String>
        // A null or blank advertising ID resumes the coroutine with IllegalStateException instead
        // of an empty string.
        if (id != null && !id.isBlank()) {
            val result = idData?.id
            cont.resumeWith(Result.success(result!!))
        } else {
            val e = IllegalStateException("Advertising ID couldn't be determined")
            cont.resumeWith(Result.failure(e))
        }
    }

    override fun d(color: Int) {
    }

    override fun createFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
        val contentResolver = target as ContentResolver
        return com.bumptech.glide.load.data.a_2(contentResolver, uri, 0)
    }

    fun handleUncaughtException(settingsProvider: SettingsProvider, thread: Thread, e: Throwable) {
        val handler = target as CrashController
        // Locking on the controller makes concurrent uncaught exceptions get handled one at a
        // time. The calling thread blocks until the report task completes or times out.
        synchronized(handler) {
            val message = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            // 3 is Log.DEBUG.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            // The timestamp is taken before the task is queued, so it records when the exception
            // was caught, not when the task runs.
            val currentTime = System.currentTimeMillis()
            val task = handler.backgroundWorker.submitTask(
                UncaughtExceptionTask(handler, currentTime, e, thread, settingsProvider)
            )
            try {
                // Failures are only logged here. Nothing is rethrown from the uncaught-exception
                // path.
                TaskUtils.awaitResult(task)
            } catch (timeout: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (exception: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception)
            }
        }
    }

    override fun g(i: Int) {
    }

    override fun onResult(o: Any?) {
        val activityResult = o as ActivityResult
        val proxyBillingActivityV2 = target as ProxyBillingActivityV2
        val data = activityResult.b
        val responseCode = zzb.zze(data, "ProxyBillingActivityV2").a
        val resultReceiver = proxyBillingActivityV2.c
        // The result is sent before finish(). If the result intent is null, the receiver gets null
        // extras.
        resultReceiver?.send(responseCode, if (data != null) data.extras else null)
        val resultCode = activityResult.a
        // -1 is Activity.RESULT_OK and 0 is the billing OK code. Any other combination is logged,
        // but the activity finishes in every case.
        if (resultCode != -1 || responseCode != 0) {
            zzb.zzk(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode
            )
        }
        proxyBillingActivityV2.finish()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        val dialog = target as SheetDialog
        val listener = dialog.edgeToEdgeCallback
        if (listener != null) {
            // The previous callback is removed before a new one is built, so each insets pass
            // leaves exactly one callback registered.
            dialog.behavior.X.remove(listener)
        }
        val callback = EdgeToEdgeCallback(dialog.bottomSheet, insets)
        dialog.edgeToEdgeCallback = callback
        callback.applyToWindow(dialog.window)
        val behavior = dialog.behavior
        val current = dialog.edgeToEdgeCallback
        val callbacks = behavior.X
        // The contains check keeps the callback from being added twice if it is already in the
        // list.
        if (!callbacks.contains(current)) {
            callbacks.add(current)
        }
        return insets
    }

    override fun onInsetsApplied(view: View, insets: WindowInsetsData, initialPadding: RelativePadding): WindowInsetsData {
        val bar = target as BottomAppBar
        if (bar.t0) {
            bar.z0 = insets.bottomInset()
        }
        // The left side reads the stored inset before also() overwrites it, so the comparison uses
        // the old value. If bar.u0 is false, && short-circuits and the stored value is not
        // updated.
        val leadingInsetsChanged = bar.u0 && bar.B0 != insets.leftInset().also { bar.B0 = it }
        // The same short-circuit applies here: A0 is updated only when bar.v0 is true.
        val topInsetsChanged = bar.v0 && bar.A0 != insets.rightInset().also { bar.A0 = it }
        if (leadingInsetsChanged || topInsetsChanged) {
            // Running animators are cancelled before K() and J() re-apply the layout, so a stale
            // animation cannot overwrite the new position.
            val animator = bar.k0
            animator?.cancel()
            val animator2 = bar.j0
            animator2?.cancel()
            bar.K()
            bar.J()
        }
        return insets
    }

    override fun build(registry: LoaderRegistry): Loader {
        return ContentUriLoader(this)
    }

    companion object {
        @JvmStatic
        fun applyHeaders(request: HttpRequest, appMeta: SettingsRequest) {
            putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", appMeta.googleAppId)
            putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            // The client version is fixed here and does not follow the app's own version.
            putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.3.2")
            putHeader(request, "Accept", "application/json")
            putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", appMeta.deviceModel)
            putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", appMeta.osBuildVersion)
            putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", appMeta.osDisplayVersion)
            // The installation ID is fetched on every call. If it is null, putHeader leaves the
            // header out.
            val installId = appMeta.installIdProvider.fetchInstallationId()
            putHeader(request, "X-CRASHLYTICS-INSTALLATION-ID", installId)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun putHeader(request: HttpRequest, key: String, value: String?) {
            // Null values are skipped, so the header is absent rather than set to "null". The cast
            // requires request.headers to be a HashMap, otherwise it throws ClassCastException.
            if (value != null) {
                (request.headers as HashMap<String, String>)[key] = value
            }
        }

        @JvmStatic
        fun buildQueryParams(appMeta: SettingsRequest): HashMap<String, String?> {
            val mapArgs = HashMap<String, String?>()
            mapArgs["build_version"] = appMeta.buildVersion
            mapArgs["display_version"] = appMeta.displayVersion
            // The source is sent as a decimal string, for example 4 becomes "4".
            mapArgs["source"] = Integer.toString(appMeta.source)
            val instanceId = appMeta.instanceId
            // "instance" is added only when the ID is non-empty. build_version and display_version
            // are stored even if they are null.
            if (!TextUtils.isEmpty(instanceId)) {
                mapArgs["instance"] = instanceId
            }
            return mapArgs
        }
    }

    fun parseSettingsResponse(response: HttpResult): JSONObject? {
        val statusCode = response.code
        val statusMessage = "Settings response code was: $statusCode"
        val logger = CrashLogger.DEFAULT
        logger.debug(statusMessage)
        // This requires target to be the URL string from the kind 14 constructor.
        val url = target as String
        // Only 200 to 203 count as success. 204, redirects and errors all return null without
        // reading the body.
        val isSuccess = statusCode == 200 || statusCode == 201 || statusCode == 202 || statusCode == 203
        if (!isSuccess) {
            val errorDetails = "Settings request failed; (status: $statusCode) from $url"
            if (logger.canLog(Log.ERROR)) {
                Log.e("FirebaseCrashlytics", errorDetails, null)
            }
            return null
        }
        val responseBody = response.body
        var jsonObj: JSONObject? = null
        try {
            jsonObj = JSONObject(responseBody)
        } catch (e: Exception) {
            val errorDetails = "Failed to parse settings JSON from $url"
            logger.error(errorDetails, e)
            logger.error("Settings response $responseBody", null)
        }
        return jsonObj
    }
}
