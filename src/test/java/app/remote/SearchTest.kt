/*
 * Starts the app host, takes WeatherRemote from Koin's global context and runs one radio search
 * for "jazz", expecting exactly one station back, matched by permalink. The casts on the result
 * make a failed call or an item of another type end the test with a ClassCastException rather than
 * an assertion message.
 */
package app.remote

import app.remote.content.RadioRemoteContent
import catalog.ContentKind
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call

// Search sends the words and the kind to the content API and gets the matching stations.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun searchFindsRadiosByName() {
        host.start()
        val remote = GlobalContext.get().get<WeatherRemote>()
        val result = call { remote.searchContent("jazz", 20, ContentKind.RADIO) }
        val items = (result as outcome.Success<*>).value as List<*>
        assertEquals(listOf("radios/jazz-night"), items.map { (it as RadioRemoteContent).permalink })
    }
}
