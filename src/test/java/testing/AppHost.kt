package testing

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionToken
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import app.session.SessionHolder
import auth.session.AuthenticationUseCase
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.soltebex.global.MNGConstants
import app.codec.CappingManager
import standin.adserver.AdServerStandIn
import standin.billing.BillingServiceStandIn
import standin.consent.ConsentServerStandIn
import standin.contentapi.ContentApiStandIn
import android.os.Bundle
import com.fenmelio.appconsent.core.di.CoreInjector
import java.io.File
import java.net.HttpURLConnection
import java.util.concurrent.Future

/**
 * The app with the content API stand-in on the port of its base URL setting (8089). Tests that
 * use it are @LazyApplication, so the stand-in is up before the app starts; both stop after the
 * test.
 */
class AppHost : ExternalResource() {
    /** The content API stand-in: what it keeps (exports, ...), and what a server does on its own (a station's programme). */
    lateinit var api: ContentApiStandIn
        private set

    override fun before() {
        freshUiDispatcher()
        // The ad SDK's capping counts live as long as its process: a new one starts with none.
        CappingManager.instance = null
        api = ContentApiStandIn(port = 8089).start()
        // Android's HttpURLConnection sends PATCH (the favourites' reorder); the JDK's refuses it.
        val methods = HttpURLConnection::class.java.getDeclaredField("methods").apply { isAccessible = true }.get(null) as Array<String>
        if ("PATCH" !in methods) methods[methods.indexOf("TRACE")] = "PATCH"
    }

    override fun after() {
        consent?.stop()
        ads?.stop()
        // A media session is released with its service: media3 keeps session ids unique in the process.
        // The app's player, which a service leaves to its next instance, ends with the process.
        services.forEach { service -> service.get().sessions.forEach { it.player.release() } }
        services.forEach { it.destroy() }
        // The app's process ends here. What its background threads still run then fails without
        // Koin; on a device nothing outlives the process, and here it must not reach Crashlytics'
        // handler, which ends the test JVM.
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        stopKoin()
        api.stop()
    }

    /**
     * Compose's main-thread dispatcher is a static that the tests of one class share (one
     * Robolectric sandbox). Between tests Robolectric drops the main looper's messages and the
     * Choreographer's callbacks, but the dispatcher still counts its dispatch and frame as posted
     * when the last test left work pending: it would never run the next test's recompositions.
     * Here it starts idle, as in a new process. Of the tasks it drops, the resumption of Compose's
     * global snapshot observer (a static coroutine, left there by an animation that ran when the
     * last test ended) still runs: without it no later state change recomposes.
     */
    private fun freshUiDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        val observer: List<Runnable>
        synchronized(field("lock").get(dispatcher)) {
            val tasks = field("toRunTrampolined").get(dispatcher) as MutableCollection<Runnable>
            observer = tasks.filter { "GlobalSnapshotManager" in it.toString() }
            tasks.clear()
            (field("toRunOnFrame").get(dispatcher) as MutableCollection<*>).clear()
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
        observer.forEach { it.run() }
    }

    /** Starts the app and waits for the guest session it creates at launch. */
    fun start(): SessionHolder {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Android names the app's process after its package; Robolectric leaves the name unset,
        // and WorkManager runs work only in the named default process.
        app.applicationInfo.processName = app.packageName
        installPlayStore(app)
        val holder = GlobalContext.get().get<SessionHolder>()
        waitFor { holder.sessionFlow.value != null }
        return holder
    }

    /** Play's in-app billing service stand-in, which the app's billing client binds. */
    lateinit var billing: BillingServiceStandIn
        private set

    /**
     * The Play Store's billing service, as Android's package manager holds an installed store's:
     * found by its action in the store's package, and bound to the stand-in.
     */
    private fun installPlayStore(app: Application) {
        val service = ComponentName(BillingServiceStandIn.PACKAGE, BillingServiceStandIn::class.java.name)
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter(BillingServiceStandIn.BIND))
        billing = BillingServiceStandIn(app)
        shadowOf(app).setComponentNameAndServiceForBindService(service, billing)
    }

    private var ads: AdServerStandIn? = null

    /** Points the ad SDK's base URL setting at [server], the ad server stand-in (started, unless the test starts it later). */
    fun adServer(server: AdServerStandIn = AdServerStandIn().start()): AdServerStandIn {
        MNGConstants.WebService.baseUrl = server.baseUrl
        return server.also { ads = it }
    }

    private var consent: ConsentServerStandIn? = null

    /** Starts the consent server stand-in, the user in [country], and points the consent SDK's base URL setting at it. */
    fun consentServer(country: String, dataDir: File = File("stubs/standin/consent/data")): ConsentServerStandIn {
        val server = ConsentServerStandIn(dataDir, country = country).start().also { consent = it }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        info.metaData = (info.metaData ?: Bundle()).apply { putString(CoreInjector.BASE_URL_META_DATA, server.baseUrl) }
        return server
    }

    /** Signs a new account up and in through the app's sign-up, as the signed-in jobs begin. */
    fun signUp() {
        call { GlobalContext.get().get<AuthenticationUseCase>().authenticate("ann@example.org", "listen-2026") }
    }

    private val services = mutableListOf<ServiceController<out MediaSessionService>>()

    /** Starts the media service [type] and binds it as Android does when a controller (a car, an assistant, the widget) connects. */
    fun <S : MediaSessionService> bind(type: Class<S>): S {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val started = Robolectric.buildService(type).create().also { services.add(it) }
        val action = if (MediaLibraryService::class.java.isAssignableFrom(type)) MediaLibraryService.SERVICE_INTERFACE else MediaSessionService.SERVICE_INTERFACE
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, type), started.get().onBind(Intent(action)))
        return started.get()
    }

    /** A controller connected to the media service [type], as a car or an assistant connects. */
    fun connect(type: Class<out MediaSessionService>): MediaBrowser {
        val app = ApplicationProvider.getApplicationContext<Application>()
        return MediaBrowser.Builder(app, SessionToken(app, ComponentName(app, type))).buildAsync().await()
    }

    /** Tells the app's network callbacks of a validated Wi-Fi network (or one of [transport]), as Android does when they register. */
    fun online(transport: Int = NetworkCapabilities.TRANSPORT_WIFI) {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        waitFor { shadowOf(connectivity).networkCallbacks.isNotEmpty() }
        val network = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(it).addTransportType(transport)
        }
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, network) }
    }
}

/** How many of the app's "Adverts" log lines start with [message]. */
fun adverts(message: String) = ShadowLog.getLogsForTag("Adverts").count { it.msg.startsWith(message) }

/** The next start of the service [type] the app asked for; starts of other services (the ad SDK's analytics) are passed over. */
fun startedService(type: Class<out android.app.Service>): Intent {
    val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
    return generateSequence { app.nextStartedService }.first { it.component?.className == type.name }
}

/**
 * Waits (at most [timeoutMs]; on a busy machine one step can take many seconds) while the main
 * looper runs what the app posts to it (Robolectric's paused looper). A wait that runs out fails
 * with what it waited for: its line in the test's source.
 */
fun waitFor(timeoutMs: Long = 30_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        if (System.currentTimeMillis() > deadline) throw AssertionError("Waited $timeoutMs ms in vain for ${waited()}")
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}

/** The line that called waitFor and, when that is a helper's, the test's line that called it, as the sources read. */
private fun waited(): String {
    val frames = Throwable().stackTrace.filter { it.lineNumber > 0 }.dropWhile { it.methodName.startsWith("wait") }
    return listOfNotNull(frames.firstOrNull(), frames.firstOrNull { it.fileName.orEmpty().endsWith("Test.kt") }).distinct()
        .joinToString(", from ") { frame ->
            val source = File("src/test/java/" + frame.className.substringBeforeLast('.').replace('.', '/'), frame.fileName.orEmpty())
            "${source.takeIf { it.isFile }?.readLines()?.getOrNull(frame.lineNumber - 1)?.trim().orEmpty()} (${frame.fileName}:${frame.lineNumber})"
        }
}

/**
 * Android's part of the Play purchase flow that [activity] started: the billing library's proxy
 * activity, the purchase screen that its buy intent opens, and that screen's result, handed back.
 */
fun purchaseFlow(activity: android.app.Activity) {
    val proxy = Robolectric.buildActivity(ProxyBillingActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
    val screen = Robolectric.buildActivity(BillingServiceStandIn.PurchaseScreen::class.java, shadowOf(proxy).nextStartedActivity).setup().get()
    shadowOf(proxy).callOnActivityResult(shadowOf(proxy).lastIntentSenderRequest.requestCode, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
}

/** Play's answer to the purchase screen, which the tests play: the premium product bought, with its token. */
fun premiumPurchase() = Purchase("""{"productId":"norrelor_premium","purchaseToken":"token-1","purchaseTime":1797360000000,"purchaseState":1}""", "signature")

/** Waits for the future, as a controller's caller does. */
fun <T> Future<T>.await(): T {
    waitFor { isDone }
    return get()
}

/** Runs an app call off the main thread and waits for its result. */
fun <T> call(block: suspend () -> T): T {
    @Suppress("OPT_IN_USAGE")
    val result = GlobalScope.async(Dispatchers.IO) { block() }
    waitFor { result.isCompleted }
    @Suppress("OPT_IN_USAGE")
    return result.getCompleted()
}

/** The items of the first pages a paged flow presents, as a list on screen would show them. */
fun <T : Any> Flow<PagingData<T>>.presented(): List<T> {
    val presenter = object : PagingDataPresenter<T>() {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) = Unit
    }
    @Suppress("OPT_IN_USAGE")
    val job = GlobalScope.launch(Dispatchers.Main) { collectLatest { presenter.collectFrom(it) } }
    waitFor { presenter.loadStateFlow.value?.refresh is LoadState.NotLoading && presenter.snapshot().items.isNotEmpty() }
    job.cancel()
    return presenter.snapshot().items
}
