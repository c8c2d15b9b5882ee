/*
 * One test signs a user up and compares the session holder's in-memory session with the rows read
 * back from LocalUserRepository and LocalSettingsRepository, field by field. It takes the holder
 * from host.start() and reads the repositories only after signUp() has returned.
 */
package app.localdb

import app.session.ReadyState
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call

// The signed-in user's tokens and flags and the user's settings row (crash count, autoplay) are kept in the local database.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LocalUserTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun theSignedInUserIsStored() {
        val holder = host.start()
        host.signUp()
        val session = holder.sessionFlow.value!!
        // The cast assumes sign-up left a ReadyState and throws ClassCastException otherwise.
        val account = session.session as ReadyState
        val stored = call { GlobalContext.get().get<LocalUserRepository>().observeLastLoggedInUser().first() }!!
        // Comparing lists of fields reports all three values in one failure message.
        assertEquals(listOf(account.id, session.tokens?.accessToken, session.tokens?.refreshToken), listOf(stored.id, stored.accessToken, stored.refreshToken))
        assertEquals(listOf(account.isPremium, account.hasSpotify, account.hasDeezer), listOf(stored.isPremium, stored.spotifyConnected, stored.deezerConnected))
        // A fresh sign-up is not premium, so the stored flag must match the session and also be
        // false.
        assertFalse(stored.isPremium)
        val settings = call { GlobalContext.get().get<LocalSettingsRepository>().observeSettings(account.id).first() }!!
        // A new settings row starts with zero crashes and no last crash.
        assertEquals(0L, settings.numberOfCrashes)
        assertEquals(null, settings.lastCrash)
    }
}
