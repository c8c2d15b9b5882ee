package app.consent

import com.fenmelio.appconsent.core.model.ConsentStatus.ALLOWED
import com.fenmelio.appconsentv3.ui.AppConsentActivity
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.clickView
import com.norrelor.android.norrelor.viewTexts
import consent.CmpState
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.waitFor

// The notice's screen in the user's language: the title, introduction, partners' header and
// buttons come from the server's texts in French (the purposes, which have English names only,
// fall back to them); the banner's accept-all button answers the notice.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "fr")
class ConsentScreensTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun theNoticeShowsTheServersTextsInTheUsersLanguage() {
        val server = host.consentServer("FR")
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { GlobalContext.get().get<CmpState>().isVisible.value }
        // Checks that the qualifier really set the default locale, since every expected text below
        // depends on it.
        assertEquals("fr", Locale.getDefault().language)
        val notice = Robolectric.buildActivity(AppConsentActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Waits for a French button and an English partner name, so both the server's texts and
        // the partners list have loaded.
        waitFor { "Tout accepter" in viewTexts(notice) && "Ad network" in viewTexts(notice) }

        val texts = viewTexts(notice)
        // take(2) relies on viewTexts keeping screen order: the title comes first, then the
        // introduction.
        assertEquals(listOf("Paramètres de confidentialité", "Votre vie privée sur Norrelor"), texts.take(2))
        assertTrue(texts.toString(), texts.containsAll(listOf("Use limited data to select advertising", "Nos partenaires",
            "Tout accepter", "Tout refuser", "Continuer sans accepter", "Enregistrer mes choix")))
        // The partner's name is the very next text after the partners' header.
        assertEquals(texts.indexOf("Nos partenaires") + 1, texts.indexOf("Ad network"))

        clickView(notice, "Tout accepter")
        waitFor { notice.isFinishing && server.consents.isNotEmpty() }
        // After accept-all, every purpose in the single stored record is ALLOWED.
        assertTrue(server.consents.values.single().consentables.all { it.status == ALLOWED })
    }
}
