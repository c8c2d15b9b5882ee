package app.consent

import android.app.Activity
import android.view.View
import android.widget.Switch
import com.fenmelio.appconsent.core.model.ConsentStatus.ALLOWED
import com.fenmelio.appconsent.core.model.ConsentStatus.DISALLOWED
import com.fenmelio.appconsent.core.model.ConsentStatus.UNDEFINED
import com.fenmelio.appconsentv3.ui.AppConsentActivity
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

// In the notice the user refines choices one by one: a stack (its purposes follow), one of
// its purposes, a partner. Each choice is kept in the temporary state the next one starts from,
// and "Save my choices" sends them all, what the user left untouched refused.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConsentRefineTest {
    @get:Rule
    val host = AppHost()

    /**
     * findViewsWithText matches any view whose text contains the label, ignoring case, so the
     * result is narrowed to switches whose text equals the label exactly; single throws when there
     * are none or more than one.
     */
    private fun Activity.switch(label: String): Switch =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }
            .filterIsInstance<Switch>().single { it.text.toString() == label }

    private fun Activity.refine(label: String) {
        clickView(this, label)
        // Runs the UI work the click posted, so a switch read right after shows the click's result
        // and not the state before it.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun eachChoiceIsKeptUntilSaved() {
        val server = host.consentServer("FR")
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { GlobalContext.get().get<CmpState>().isVisible.value }
        val notice = Robolectric.buildActivity(AppConsentActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Waiting for both the stack and the save button ensures the notice's content is laid out
        // before any click.
        waitFor { "Advertising" in viewTexts(notice) && "Save my choices" in viewTexts(notice) }

        notice.refine("Advertising")
        // Turning the stack on has turned on both of its purposes.
        assertTrue(notice.switch("Store and access information on a device").isChecked)
        assertTrue(notice.switch("Use limited data to select advertising").isChecked)
        notice.refine("Use limited data to select advertising")
        // With one of its purposes refused, the stack no longer counts as on.
        assertFalse(notice.switch("Advertising").isChecked)
        notice.refine("Audience measurement")
        assertTrue(notice.switch("Audience measurement").isChecked)

        clickView(notice, "Save my choices")
        // The notice finishing alone is not enough: the server receives the consents afterwards,
        // so both conditions are awaited.
        waitFor { notice.isFinishing && server.consents.isNotEmpty() }
        // single also requires that exactly one user's record reached the server.
        val saved = server.consents.values.single()
        assertEquals(mapOf(1 to ALLOWED, 2 to DISALLOWED, 3 to DISALLOWED, 4 to DISALLOWED, 5 to DISALLOWED),
            saved.consentables.associate { it.id to it.status })
        // The partners' map is separate from the purposes': one allowed by the user's click, the
        // other refused without being touched.
        assertEquals(mapOf(1 to DISALLOWED, 2 to ALLOWED), saved.vendors.associate { it.id to it.status })
    }
}
