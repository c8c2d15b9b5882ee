package content

import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call

// J26: a station page shows the station and today's schedule.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StationPageTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun stationPageShowsTheStationAndItsLists() {
        host.start()
        val page = GlobalContext.get().get<ContentViewModel> { parametersOf("radios/jazz-night") }
        host.online()
        val station = call { page.uiState.first { it is Content && it.history != null } } as Content
        assertEquals("Jazz Night", station.name)
        assertEquals(listOf("Morning Swing" to "Ella Brooks", "Late Standards" to ""), station.history!!.map { it.name to it.description })
    }
}
