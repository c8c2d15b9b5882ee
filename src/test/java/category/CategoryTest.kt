/*
 * Builds a CategoryViewModel from Koin with a category path and title, and collects its emitted
 * rows with presented. It then collects the first row's own flow to check the permalinks of its
 * items.
 */
package category

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.presented

// A category screen pages the category's rows, and each row its items.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CategoryTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun categoryScreenPagesItsRowsAndItems() {
        host.start()
        val category = GlobalContext.get().get<CategoryViewModel> { parametersOf("categories/norrelor_countries/us/discover_v2/podcasts", "United States") }
        val rows = category.events.presented()
        assertEquals(listOf("Podcasts"), rows.map { it.category.name })
        // Each row carries a flow of its own, so its items are paged only when that flow is
        // collected here.
        assertEquals(listOf("podcasts/science-hour", "podcasts/city-stories"), rows[0].flow.presented().map { it.permalink })
    }
}
