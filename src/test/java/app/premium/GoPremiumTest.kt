package app.premium

import android.content.Context
import android.content.res.Configuration
import androidx.test.core.app.ApplicationProvider
import com.android.norrelor.payments.R
import app.flow.ChannelEmitter
import org.junit.Assert.assertEquals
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

// J83/J86: the Go-Premium screen's price, and on a TV the QR code of a Stripe payment link the API made for the signed-in user.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GoPremiumTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun phoneShowsThePriceAndPaysWithPlay() {
        host.start()
        val screen = GlobalContext.get().get<GoPremiumViewModel> { parametersOf(ChannelEmitter()) }
        // Play offers no product here (its service is absent), so the bundled price shows.
        val bundled = ApplicationProvider.getApplicationContext<Context>().getString(R.string.premium_price)
        waitFor { screen.uiState.value.premiumPrice.isNotEmpty() }
        assertEquals(bundled, screen.uiState.value.premiumPrice)
        assertEquals(PaymentDataOther, screen.uiState.value.paymentData)
    }

    @Test
    @Config(qualifiers = "television")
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
