package testing

import androidx.test.core.app.ApplicationProvider
import app.session.SessionHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowLooper
import standin.contentapi.ContentApiStandIn

/**
 * The app with the content API stand-in on the port of its base URL setting (8089). Tests that
 * use it are @LazyApplication, so the stand-in is up before the app starts; both stop after the
 * test.
 */
class AppHost : ExternalResource() {
    private lateinit var api: ContentApiStandIn

    override fun before() {
        api = ContentApiStandIn(port = 8089).start()
    }

    override fun after() {
        stopKoin()
        api.stop()
    }

    /** Starts the app and waits for the guest session it creates at launch. */
    fun start(): SessionHolder {
        ApplicationProvider.getApplicationContext<android.app.Application>()
        val holder = GlobalContext.get().get<SessionHolder>()
        waitFor { holder.sessionFlow.value != null }
        return holder
    }
}

/** Waits while the main looper runs what the app posts to it (Robolectric's paused looper). */
fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}

/** Runs an app call off the main thread and waits for its result. */
fun <T> call(block: suspend () -> T): T {
    @Suppress("OPT_IN_USAGE")
    val result = GlobalScope.async(Dispatchers.IO) { block() }
    waitFor { result.isCompleted }
    @Suppress("OPT_IN_USAGE")
    return result.getCompleted()
}
