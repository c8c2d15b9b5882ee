/*
 * Uses the same scheme of a constructor-chosen kind and an untyped target that each method casts
 * to what it needs. The constructors fix the pair: kind 19 holds an unmodifiable copy of a headers
 * map, 14 a settings URL, 13 an emoji EditText helper, 15 a growing thread pool, and the Int
 * constructor gives 3 a counter, 7 an API-level-dependent implementation and any other kind null.
 * No method branches on kind, so the caller must call only the methods whose target the chosen
 * constructor supplied. The companion builds the settings request's headers and query parameters,
 * and parseSettingsResponse turns the reply into JSON or null.
 */
package ads.adapter

import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Y_2
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.material.bottomappbar.BottomAppBar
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
import app.thread.NamedThreadFactory
import java.util.Collections
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger

/**
 * The kinds of ProxyListener that copy library code (emoji2's EditText helper, Crashlytics'
 * settings request, thread pool and crash handler, Glide's headers and URI loaders, Play Billing's
 * ProxyBillingActivityV2 result, Material's sheet and bottom app bar insets), moved out of the ad
 * SDK's class; left out of the build (build/excluded.txt).
 */
class ProxyListenerLibraryKinds : LoaderFactory, UriFetcherFactory, ResultCallback, OnInsetsListener,
    InsetsPaddingListener, StateListener, Y_2 {

    /**
     * Set once by the constructor that ran; nothing here reads it.
     */
    @JvmField
    val kind: Int

    @JvmField
    var target: Any?

    constructor(builder: HeadersBuilder) {
        kind = 19
        // The headers are copied before wrapping, so later changes to the builder do not show
        // through and the stored map cannot be changed.
        target = Collections.unmodifiableMap(HashMap(builder.headers))
    }

    constructor(url: String?, requestFactory: HttpRequestFactory?) {
        kind = 14
        // A null url throws IllegalArgumentException before any state is set.
        if (url == null) {
            throw IllegalArgumentException("url must not be null.")
        }
        target = url
    }

    /**
     * Adds an EmojiTextWatcher as the field's text listener, installs the shared editable factory,
     * and keeps both in the helper that becomes target.
     */
    constructor(editText: EditText) {
        kind = 13
        val helper = EditTextHelper()
        helper.editText = editText
        val watcher = EmojiTextWatcher(editText)
        helper.textWatcher = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked: the outer test skips the lock once the factory exists, and the inner one
        // stops two threads from both creating it.
        if (EmojiEditableFactory.instance == null) {
            synchronized(EmojiEditableFactory.lock) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    try {
                        // initialize=false loads the watcher class without running its static
                        // setup; any failure leaves watcherClass unset, but the factory is still
                        // installed.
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
        editText.setEditableFactory(EmojiEditableFactory.instance)
        target = helper
    }

    constructor(threadFactory: NamedThreadFactory) {
        kind = 15
        // Core size 0 with a SynchronousQueue hands each task straight to an idle thread or a new
        // one, without limit; threads idle for 60 seconds end, so an idle pool shrinks to none.
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            3 -> AtomicInteger(0)
            // SDK 28 and later gets PieImplementation; older devices get LegacyImplementation(4).
            7 -> if (Build.VERSION.SDK_INT >= 28) PieImplementation() else LegacyImplementation(4)
            else -> null
        }
    }

    override fun d(color: Int) {
    }

    /**
     * target must be the ContentResolver the fetcher reads through.
     */
    override fun createFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
        val contentResolver = target as ContentResolver
        return com.bumptech.glide.load.data.a_2(contentResolver, uri, 0)
    }

    /**
     * Synchronized on the controller, so concurrent crashes are handled one at a time; submits a
     * task stamped with the current time and blocks until it ends. Timeouts and other exceptions
     * are only logged, so this method always returns normally.
     */
    fun handleUncaughtException(settingsProvider: SettingsProvider, thread: Thread, e: Throwable) {
        val handler = target as CrashController
        synchronized(handler) {
            val message = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val currentTime = System.currentTimeMillis()
            val task = handler.backgroundWorker.submitTask(
                UncaughtExceptionTask(handler, currentTime, e, thread, settingsProvider)
            )
            try {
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

    /**
     * Reads the billing response code from the result's intent, sends it with the intent's extras
     * to the receiver c when one is set, logs unless the result code is -1 (RESULT_OK) and the
     * response code is 0, and finishes the activity in every case.
     */
    override fun onResult(o: Any?) {
        val activityResult = o as ActivityResult
        val proxyBillingActivityV2 = target as ProxyBillingActivityV2
        val data = activityResult.b
        val responseCode = zzb.zze(data, "ProxyBillingActivityV2").a
        val resultReceiver = proxyBillingActivityV2.c
        resultReceiver?.send(responseCode, if (data != null) data.extras else null)
        val resultCode = activityResult.a
        if (resultCode != -1 || responseCode != 0) {
            zzb.zzk(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode
            )
        }
        proxyBillingActivityV2.finish()
    }

    /**
     * Swaps the sheet's edge-to-edge callback: the old one is removed from the behavior's list X,
     * a new one built from the bottom sheet and these insets is applied to the window and added
     * unless already present; the insets are returned unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        val dialog = target as SheetDialog
        val listener = dialog.edgeToEdgeCallback
        if (listener != null) {
            dialog.behavior.X.remove(listener)
        }
        val callback = EdgeToEdgeCallback(dialog.bottomSheet, insets)
        dialog.edgeToEdgeCallback = callback
        callback.applyToWindow(dialog.window)
        val behavior = dialog.behavior
        val current = dialog.edgeToEdgeCallback
        val callbacks = behavior.X
        if (!callbacks.contains(current)) {
            callbacks.add(current)
        }
        return insets
    }

    /**
     * The left operand of each comparison reads the old value before also stores the new inset, so
     * a left inset moving from 0 to 24 with u0 set counts as changed; when u0 or v0 is false that
     * side is neither compared nor stored. Any change cancels both animators and calls K and J.
     */
    override fun onInsetsApplied(view: View, insets: WindowInsetsData, initialPadding: RelativePadding): WindowInsetsData {
        val bar = target as BottomAppBar
        if (bar.t0) {
            bar.z0 = insets.bottomInset()
        }
        val leadingInsetsChanged = bar.u0 && bar.B0 != insets.leftInset().also { bar.B0 = it }
        val topInsetsChanged = bar.v0 && bar.A0 != insets.rightInset().also { bar.A0 = it }
        if (leadingInsetsChanged || topInsetsChanged) {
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
            putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.3.2")
            putHeader(request, "Accept", "application/json")
            putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", appMeta.deviceModel)
            putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", appMeta.osBuildVersion)
            putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", appMeta.osDisplayVersion)
            val installId = appMeta.installIdProvider.fetchInstallationId()
            putHeader(request, "X-CRASHLYTICS-INSTALLATION-ID", installId)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun putHeader(request: HttpRequest, key: String, value: String?) {
            if (value != null) {
                (request.headers as HashMap<String, String>)[key] = value
            }
        }

        @JvmStatic
        fun buildQueryParams(appMeta: SettingsRequest): HashMap<String, String?> {
            val mapArgs = HashMap<String, String?>()
            mapArgs["build_version"] = appMeta.buildVersion
            mapArgs["display_version"] = appMeta.displayVersion
            mapArgs["source"] = Integer.toString(appMeta.source)
            val instanceId = appMeta.instanceId
            if (!TextUtils.isEmpty(instanceId)) {
                mapArgs["instance"] = instanceId
            }
            return mapArgs
        }
    }

    /**
     * Only status 200 to 203 counts as success; anything else, such as 204 or 404, is logged at
     * ERROR when enabled and gives null. A body that does not parse as a JSON object is logged and
     * also gives null. target must be the URL from the kind 14 constructor.
     */
    fun parseSettingsResponse(response: HttpResult): JSONObject? {
        val statusCode = response.code
        val statusMessage = "Settings response code was: $statusCode"
        val logger = CrashLogger.DEFAULT
        logger.debug(statusMessage)
        val url = target as String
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
