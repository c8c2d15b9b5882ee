package app.connectivity

import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.waitFor

// Without a network the home shows the offline message; when a network connects it loads its stations and shows again.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NetworkStateTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun theHomeLoadsWhenTheNetworkComesBack() {
        host.start()
        host.api.reachable = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { "Connection not found" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Connection not found" in screenTexts(activity) && "Jazz Night" !in screenTexts(activity))
        host.api.reachable = true
        host.online()
        waitFor { "Jazz Night" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Jazz Night" in screenTexts(activity) && "Connection not found" !in screenTexts(activity))
        // The Podcasts tab, which failed offline too, has loaded again as well: no Retry needed.
        click(activity, "Podcasts")
        waitFor { "Science Hour" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Science Hour" in screenTexts(activity))
    }
}
