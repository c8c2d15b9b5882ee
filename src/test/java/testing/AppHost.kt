package testing

import androidx.test.core.app.ApplicationProvider
import app.session.SessionHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app (tests that use it are @LazyApplication, so the content API stand-in is up
 * first) and waits for the guest session it creates at launch.
 */
fun startApp(): SessionHolder {
    ApplicationProvider.getApplicationContext<android.app.Application>()
    val holder = GlobalContext.get().get<SessionHolder>()
    waitFor { holder.sessionFlow.value != null }
    return holder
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
