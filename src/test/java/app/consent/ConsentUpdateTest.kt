package app.consent

import com.fenmelio.appconsentv3.ui.AppConsentSDK
import com.norrelor.android.norrelor.MainActivity
import consent.CmpState
import java.io.File
import java.nio.file.Files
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
import testing.AppHost
import testing.waitFor

// The host asks whether the notice must be shown again: yes before the user answers, no once
// answered, yes again when the server's notice changes (its configuration hash differs).
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConsentUpdateTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun theNoticeIsAskedAgainWhenTheServersNoticeChanges() {
        val data = Files.createTempDirectory("consent").toFile()
        File("stubs/standin/consent/data").copyRecursively(data, overwrite = true)
        host.consentServer("FR", data)
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { GlobalContext.get().get<CmpState>().isVisible.value }
        val sdk = AppConsentSDK.getInstance()!!
        assertTrue(answerOf(sdk::checkForUpdate))

        // The user's own choices, with nothing touched: each purpose is refused
        answerNotice(shadowOf(activity).nextStartedActivity, "Save my choices")
        assertFalse(answerOf(sdk::checkForUpdate))
        assertFalse(sdk.tryToDisplayNoticeFromUiContext(activity, false))

        File(data, "configuration.json").apply { writeText(readText().replace("Your privacy on Norrelor", "Your privacy on Norrelor (updated)")) }
        assertTrue(answerOf(sdk::checkForUpdate))
        assertTrue(sdk.tryToDisplayNoticeFromUiContext(activity, false))
    }
}
