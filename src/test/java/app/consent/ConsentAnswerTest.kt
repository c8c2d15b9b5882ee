/*
 * Opens the main activity with a French consent server, waits for the notice, and answers it three
 * times through a local helper that builds the notice activity from the intent the main activity
 * started. Each pass waits until the notice is finishing, the server holds a new consent object
 * and the state no longer reports the notice visible. The second and third passes reopen the
 * notice with showConsent before answering.
 */
package app.consent

import android.content.Intent
import com.fenmelio.appconsent.core.model.ConsentStatus.ALLOWED
import com.fenmelio.appconsent.core.model.ConsentStatus.DISALLOWED
import com.fenmelio.appconsent.core.model.reducer.State
import com.fenmelio.appconsentv3.ui.AppConsentActivity
import com.fenmelio.appconsentv3.ui.AppConsentSDK
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.clickView
import com.norrelor.android.norrelor.viewTexts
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import testing.AppHost
import testing.waitFor

// The user answers the notice: accept all, then (opened again as the settings' privacy row
// does) refuse all, then own choices. Each answer is saved on the consent server and closes the
// notice; the SDK then tells whether the user accepted all.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConsentAnswerTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun eachAnswerIsSavedOnTheConsentServer() {
        val server = host.consentServer("FR")
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Cast to ConsentManager, whose showConsent reopens the notice further down.
        val cmp = GlobalContext.get().get<CmpState>() as ConsentManager
        waitFor { cmp.isVisible.value }
        val sdk = AppConsentSDK.getInstance()!!

        fun answer(opened: Intent, button: String, choose: String? = null): State {
            val notice = Robolectric.buildActivity(AppConsentActivity::class.java, opened).setup().get()
            waitFor { "Measure content performance" in viewTexts(notice) && button in viewTexts(notice) }
            // An optional purpose is toggled first; idling the main looper lets the toggle settle
            // before the save button is pressed.
            choose?.let { clickView(notice, it); ShadowLooper.idleMainLooper() }
            // Kept by reference, since the wait below compares identity: it ends once the server
            // stores a new object, even one with equal content. On the first pass this is null.
            val saved = server.consents.values.firstOrNull()
            clickView(notice, button)
            waitFor { notice.isFinishing && server.consents.values.firstOrNull() !== saved && !cmp.isVisible.value }
            assertTrue(notice.isFinishing)
            // single fails if the server holds more than one consent, so each save must replace
            // the earlier one.
            return server.consents.values.single()
        }

        val accepted = answer(shadowOf(activity).nextStartedActivity, "Accept all")
        assertTrue(accepted.consentables.all { it.status == ALLOWED } && accepted.vendors.all { it.status == ALLOWED })
        assertTrue(sdk.isUserAcceptAll())
        assertFalse(cmp.isVisible.value)

        // nextStartedActivity then yields the intent this call started.
        cmp.showConsent(activity, true)
        val refused = answer(shadowOf(activity).nextStartedActivity, "Refuse all")
        assertTrue(refused.consentables.all { it.status == DISALLOWED })
        assertFalse(sdk.isUserAcceptAll())

        cmp.showConsent(activity, true)
        val chosen = answer(shadowOf(activity).nextStartedActivity, "Save my choices", choose = "Measure content performance")
        // Only the toggled purpose, id 3, is allowed; every other consentable is not.
        assertEquals(listOf(3), chosen.consentables.filter { it.status == ALLOWED }.map { it.id })
        assertFalse(sdk.isUserAcceptAll())
    }
}
