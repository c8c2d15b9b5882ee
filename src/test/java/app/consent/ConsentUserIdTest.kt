package app.consent

import com.fenmelio.appconsent.core.model.ConsentStatus.ALLOWED
import com.fenmelio.appconsentv3.ui.AppConsentSDK
import com.norrelor.android.norrelor.MainActivity
import consent.CmpState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.waitFor

// The app starts while the consent server can't be reached, so the SDK has no uuid; once it
// answers, the host loads the user id, and with it the user's country: the start goes on. A
// sync the server refuses fails; after the server has lost the user's consents, syncing sends the
// saved ones again.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConsentUserIdTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun theUserIdIsLoadedAndTheConsentsSynced() {
        val server = host.consentServer("US").apply { down = true }
        host.start()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val sdk = AppConsentSDK.getInstance()!!
        // Where the country can't be loaded, GDPR is taken to apply: the start's hellos have failed
        waitFor { sdk.isSubjectToGDPR() }
        failure { ok, error -> sdk.loadUserId(ok, error) }
        assertEquals("", sdk.getUserId())

        val cmp = GlobalContext.get().get<CmpState>()
        assertTrue(cmp.isLoading.value)

        server.down = false
        done { ok, error -> sdk.loadUserId(ok, error) }
        assertEquals(setOf(sdk.getUserId()), server.uuids.toSet())
        assertFalse(sdk.isSubjectToGDPR())
        assertFalse(cmp.isLoading.value)

        done { ok, error -> sdk.setConsentableConsents(mapOf(8 to ALLOWED), ok, error) }
        val answered = server.consents.getValue(sdk.getUserId())
        server.consents.clear()
        server.down = true
        failure { ok, error -> sdk.syncData(ok, error) }
        server.down = false
        done { ok, error -> sdk.syncData(ok, error) }
        assertEquals(answered, server.consents.getValue(sdk.getUserId()))
        assertTrue(server.saves.size == 2)
    }
}
