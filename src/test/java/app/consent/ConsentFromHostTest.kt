package app.consent

import com.fenmelio.appconsent.core.model.ConsentStatus.ALLOWED
import com.fenmelio.appconsent.core.model.ConsentStatus.DISALLOWED
import com.fenmelio.appconsent.core.model.ConsentStatus.UNDEFINED
import com.fenmelio.appconsentv3.ui.AppConsentSDK
import com.norrelor.android.norrelor.MainActivity
import consent.CmpState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.waitFor

// The host app sets consents itself, by IAB purpose id and by the notice's extra id; each call
// saves the consents once, after its last key, keeping the answers given before.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConsentFromHostTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun consentsSetByIdAreSavedOnceOnTheServer() {
        val server = host.consentServer("FR")
        host.start()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { GlobalContext.get().get<CmpState>().isVisible.value }
        val sdk = AppConsentSDK.getInstance()!!

        // IAB purposes 1, 2 and 8 are the notice's consentables 1, 2 and 3
        done { ok, error -> sdk.setConsentableConsents(mapOf(1 to ALLOWED, 8 to ALLOWED, 2 to DISALLOWED), ok, error) }
        assertEquals(1, server.saves.size)
        assertEquals(mapOf(1 to ALLOWED, 2 to DISALLOWED, 3 to ALLOWED, 4 to UNDEFINED, 5 to UNDEFINED),
            server.consents.values.single().consentables.associate { it.id to it.status })

        done { ok, error -> sdk.setExtraConsentableConsents(mapOf("recommendations" to ALLOWED), ok, error) }
        assertEquals(2, server.saves.size)
        assertEquals(mapOf(1 to ALLOWED, 2 to DISALLOWED, 3 to ALLOWED, 4 to UNDEFINED, 5 to ALLOWED),
            server.consents.values.single().consentables.associate { it.id to it.status })
    }
}
