package app.deleteaccount

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.waitFor

// J14: the delete-account page opens signed in, with a login token the content API issued.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeleteAccountTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun deleteAccountPageCarriesALoginToken() {
        host.start()
        host.signUp()
        val page = GlobalContext.get().get<DeleteAccountViewModel>()
        waitFor { page.uiState.value.url.contains("login_token=") }
        assertTrue(page.uiState.value.url, page.uiState.value.url.matches(Regex("https://www\\.service\\.example/delete-account\\?login_token=[A-Z0-9-]{6}")))
    }
}
