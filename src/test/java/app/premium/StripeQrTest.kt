package app.premium

import android.content.res.Configuration
import app.flow.ChannelEmitter
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowUIModeManager
import org.robolectric.util.ReflectionHelpers
import testing.AppHost
import testing.waitFor

// J86: on a TV the Go-Premium screen shows a QR code of a Stripe payment link the API made for the signed-in user.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "television")
class StripeQrTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun tvShowsThePaymentLink() {
        // The device reports the TV mode before the app reads it at start (Robolectric keeps it in one static).
        ReflectionHelpers.setStaticField(ShadowUIModeManager::class.java, "sharedCurrentModeType", Configuration.UI_MODE_TYPE_TELEVISION)
        host.start()
        host.signUp()
        host.online()
        // The screen hands its view model the main screen's message channel.
        val screen = GlobalContext.get().get<GoPremiumViewModel> { parametersOf(ChannelEmitter()) }
        waitFor { (screen.uiState.value.paymentData as? PaymentDataQrCode)?.qrUrl != null }
        val state = screen.uiState.value
        assertTrue(state.toString(), (state.paymentData as PaymentDataQrCode).qrUrl!!.startsWith("http://127.0.0.1:8089/pay/"))
        assertTrue(state.userState == UserStatePending && !state.isLoading && state.isCarOrTavDevice)
    }
}
