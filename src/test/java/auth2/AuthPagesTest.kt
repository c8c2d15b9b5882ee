package auth2

import app.session.ReadyState
import app.session.SessionHolder
import auth.session.LogoutUseCase
import com.norrelor.android.core.auth.ui.R
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.clickLink
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.scrollTo
import com.norrelor.android.norrelor.type
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call
import testing.waitFor

// A guest's favourites page opens the auth start page; its sign-up and login buttons
// open those forms, which show the API's field errors, and the login form signs the account in and
// closes the auth pages.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AuthPagesTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun welcomePageOpensSignUpAndLoginSignsIn() {
        val holder = host.start()
        host.signUp()
        call { GlobalContext.get().get<LogoutUseCase>().invoke() }
        waitFor { holder.sessionFlow.value?.session.let { it != null && it !is ReadyState } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        click(activity, "Favorites")
        host.online()
        waitFor { "Login / Create account" in screenTexts(activity) }
        click(activity, "Login / Create account")
        waitFor { "Sign up" in screenTexts(activity) }
        click(activity, "Sign up")
        waitFor { "Password" in screenTexts(activity) }
        // The API's field error shows under its field (a password it finds too short).
        type(activity, "Email", "ben@example.org")
        waitFor { "ben@example.org" in screenTexts(activity) }
        type(activity, "Password", "short")
        click(activity, "Create account")
        val tooShort = activity.getString(R.string.auth_validation_passwordLength)
        waitFor { tooShort in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), tooShort in screenTexts(activity))
        scrollTo(activity, "Login")
        click(activity, "Login")
        // The login page's last row is its own (below the fold).
        waitFor { scrollTo(activity, "Login with mobile"); "Login with mobile" in screenTexts(activity) }
        type(activity, "Email", "ann@example.org")
        waitFor { "ann@example.org" in screenTexts(activity) }
        // A wrong password says so.
        type(activity, "Password", "wrong-password")
        click(activity, "Login")
        val refused = activity.getString(R.string.auth_validation_invalidEmailPassword)
        waitFor { refused in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), refused in screenTexts(activity))
        // The filled password field shows its dots where its label was.
        type(activity, "\u2022".repeat("wrong-password".length), "listen-2026", filled = true)
        click(activity, "Login")
        waitFor { GlobalContext.get().get<SessionHolder>().sessionFlow.value?.session is ReadyState }
        waitFor { "Login with mobile" !in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Email" !in screenTexts(activity) && "Favorites" in screenTexts(activity))
    }

    // The sign-up page's terms line names the terms of use and the privacy policy; a tap on
    // each name (the line's links, in order) opens its page.
    @Test
    fun signUpTermsLinksOpenTheirPages() {
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        click(activity, "Favorites")
        waitFor { "Login / Create account" in screenTexts(activity) }
        click(activity, "Login / Create account")
        waitFor { "Sign up" in screenTexts(activity) }
        click(activity, "Sign up")
        val line = activity.getString(R.string.auth_info_termsAndConditions, "Terms of use", "Privacy policy")
        listOf("Terms of use", "Privacy policy").forEachIndexed { index, page ->
            waitFor { line in screenTexts(activity) && "Password" in screenTexts(activity) }
            clickLink(activity, line, index)
            waitFor { page in screenTexts(activity) && "Password" !in screenTexts(activity) }
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
