@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.premium

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.content.res.Configuration
import androidx.test.core.app.ApplicationProvider
import app.flow.ChannelEmitter
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.scrollTo
import com.norrelor.android.norrelor.screenTexts
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import testing.call
import testing.waitFor
import app.model.UiMessage
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

// The Go-Premium screen's price (in its header, opened from the settings), and on a TV the QR code of a Stripe payment link the API made for the
// signed-in user; once the link is paid, the screen's poll turns the user subscribed.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GoPremiumTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun phoneShowsThePriceAndPaysWithPlay() {
        host.start()
        val screen = GlobalContext.get().get<GoPremiumViewModel> { parametersOf(ChannelEmitter()) }
        // Play (its billing service's stand-in) offers the subscription at its formatted price.
        waitFor { screen.uiState.value.premiumPrice.isNotEmpty() }
        assertEquals("€3.99", screen.uiState.value.premiumPrice)
        assertEquals(PaymentDataOther, screen.uiState.value.paymentData)
        // The screen's header (the first commit's) reads the price in its title.
        val title = "Go premium €3.99"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        click(activity, "Settings")
        waitFor { title in screenTexts(activity) }
        click(activity, title)
        // Its list opens with the first thing premium offers and closes with the button.
        waitFor { "No ads" in screenTexts(activity) }
        scrollTo(activity, "Subscribe now")
        assertTrue(screenTexts(activity).toString(), "Subscribe now" in screenTexts(activity))
        assertTrue(screenTexts(activity).toString(), title in screenTexts(activity) && "Link" !in screenTexts(activity))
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
        val messages = ChannelEmitter()
        val screen = GlobalContext.get().get<GoPremiumViewModel> { parametersOf(messages) }
        waitFor { (screen.uiState.value.paymentData as? PaymentDataQrCode)?.qrUrl != null }
        val state = screen.uiState.value
        assertTrue(state.toString(), (state.paymentData as PaymentDataQrCode).qrUrl!!.startsWith("http://127.0.0.1:8089/pay/"))
        assertTrue(state.userState == UserStatePending && !state.isLoading && state.isCarOrTavDevice)
        // The phone that scanned the code pays the link; the screen's next poll (five seconds on the
        // main looper's clock) finds the user premium and says so.
        val pay = URL((state.paymentData as PaymentDataQrCode).qrUrl).openConnection() as HttpURLConnection
        pay.requestMethod = "POST"
        assertEquals(200, pay.responseCode)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        waitFor { screen.uiState.value.userState == UserStateSubscribed }
        assertEquals(UserStateSubscribed, screen.uiState.value.userState)
        val message = call { messages.channel.receive() } as UiMessage
        assertEquals(ApplicationProvider.getApplicationContext<Context>().getString(com.norrelor.android.core.settings.R.string.premium_info_activated), message.text)
    }

    // The screen opened from a TV's settings on a 960dp window takes the whole window: the
    // navigation rail fades out rather than covering its title.
    @Test
    @Config(qualifiers = "w960dp-h540dp-television")
    fun tvScreenFadesTheRailOut() {
        ReflectionHelpers.setStaticField(ShadowUIModeManager::class.java, "sharedCurrentModeType", Configuration.UI_MODE_TYPE_TELEVISION)
        try {
            host.start()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            host.online()
            click(activity, "Settings")
            waitFor { "Go premium €3.99" in screenTexts(activity) }
            assertFalse(railItem(activity).isTransparent)
            click(activity, "Go premium €3.99")
            waitFor { "No ads" in screenTexts(activity) }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertTrue(screenTexts(activity).toString(), railItem(activity).isTransparent)
        } finally {
            ReflectionHelpers.setStaticField(ShadowUIModeManager::class.java, "sharedCurrentModeType", Configuration.UI_MODE_TYPE_NORMAL)
        }
    }

    // The rail's settings item as the screen's semantics hold it (isTransparent: drawn at alpha 0).
    private fun railItem(activity: Activity): SemanticsNode {
        screenTexts(activity) // lays out what changed, as a frame does
        fun find(n: SemanticsNode): SemanticsNode? =
            n.takeIf { "Settings" in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
                ?: n.children.firstNotNullOfOrNull(::find)
        fun view(v: View): SemanticsNode? = (v as? ViewRootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { view(g.getChildAt(it)) } }
        return view(activity.window.decorView)!!
    }
}
