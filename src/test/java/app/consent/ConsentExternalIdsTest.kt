/*
 * With the notice pending, calls the SDK's external-id and floating-purpose saves through done,
 * which waits for the success callback, and checks what the consent server recorded. The failure
 * helper runs the same calls expecting the error callback and returns the reported error, whose
 * message is compared with the server's refusal. The external ids are saved first because the
 * floating consent saved after them must carry them.
 */
package app.consent

import com.fenmelio.appconsent.core.model.ConsentStatus.ALLOWED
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

// The host app shares its ids of the user, then saves a consent to a purpose outside the
// notice, which carries those ids and the user's uuid. The server's refusals reach the host.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConsentExternalIdsTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun externalIdsAndFloatingPurposesAreSaved() {
        val server = host.consentServer("FR")
        host.start()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { GlobalContext.get().get<CmpState>().isVisible.value }
        val sdk = AppConsentSDK.getInstance()!!

        done { ok, failed -> sdk.saveExternalIds(mapOf("account" to "ann-42"), ok, failed) }
        // The server stores the shared ids under the user's uuid.
        assertEquals(mapOf(sdk.getUserId() to mapOf("account" to "ann-42")), server.externalIds.toMap())

        done { ok, failed -> sdk.saveFloatingPurposes(mapOf("newsletter" to ALLOWED), ok, failed) }
        val saved = server.floatingConsents.single()
        // The saved floating consent carries its purpose, status, the user's uuid and the ids
        // saved just before.
        assertEquals(listOf("newsletter", ALLOWED, sdk.getUserId(), mapOf("account" to "ann-42")),
            listOf(saved.id, saved.status, saved.uuid, saved.externalIds))

        assertEquals("Unknown floating purpose: lottery",
            failure { ok, failed -> sdk.saveFloatingPurposes(mapOf("lottery" to ALLOWED), ok, failed) }.message)
        assertEquals("Empty external id: account",
            failure { ok, failed -> sdk.saveExternalIds(mapOf("account" to ""), ok, failed) }.message)
        // The refused lottery save added no floating consent; only the newsletter one is stored.
        assertEquals(1, server.floatingConsents.size)
    }
}
