package app.ticker

import app.session.ReadyState
import app.session.SessionHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import testing.AppHost
import testing.call
import testing.waitFor
import java.util.concurrent.TimeUnit

// While the poller lives, the signed-in user is fetched again every five seconds and
// replaces what the session holds.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PollTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun pollingBringsTheServersUserBack() {
        val holder: SessionHolder = host.start()
        host.signUp()
        val user = holder.sessionFlow.value!!.session as ReadyState
        val stale = user.copy(isPremium = true, email = "old@example.org")
        call { holder.updateSession(stale) }
        val poller = GlobalContext.get().get<PollViewModel>()
        waitFor { holder.sessionFlow.value?.session == user }
        assertEquals(user, holder.sessionFlow.value?.session)
        assertFalse(poller.loading.value)
        call { holder.updateSession(stale) }
        // The next poll comes five seconds later on the main looper's clock.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        waitFor { holder.sessionFlow.value?.session == user }
        assertEquals(user, holder.sessionFlow.value?.session)
    }
}
