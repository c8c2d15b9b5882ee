/*
 * Three Robolectric tests resolve the home's ExploreViewModel or ContentRepository from the Koin
 * container after the AppHost rule has started the app, then read the station and podcast rows,
 * the countries state and the geo categories. Where state loads asynchronously, the tests block
 * with call and a flow's first match, or poll with waitFor, before asserting, so they never read a
 * list that is still loading or empty.
 */
package app.home

import app.chips.ChipItemOwner
import app.content.sync.ContentRepository
import app.content2.ContentState
import app.remote.content.CategoryRemoteContent
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call
import testing.presented
import testing.waitFor

// The home's tabs page the stations and podcasts of the home's country.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun homeTabsPageTheCountrysStationsAndPodcasts() {
        host.start()
        val home = GlobalContext.get().get<ExploreViewModel>()
        val stationRows = home.stationsState.presented()
        // listOf equality compares positions, so reordered category rows fail this check as well
        // as missing ones.
        assertEquals(listOf("Selection", "Premium stations", "Themes"), stationRows.map { it.category.name })
        // Only the first row, Selection, has its items checked, in the order the row presents
        // them.
        assertEquals(listOf("North Coast Radio", "Jazz Night", "Classic Hall"), stationRows[0].flow.presented().map { it.name })
        val podcastRows = home.playlistsState.presented()
        assertEquals(listOf("Podcasts"), podcastRows.map { it.category.name })
        assertEquals(listOf("Science Hour", "City Stories"), podcastRows[0].flow.presented().map { it.name })
    }

    // A continent chip lists that continent's countries (after the home pre-selects the country's own).
    @Test
    fun continentChipListsItsCountries() {
        host.start()
        val home = GlobalContext.get().get<ExploreViewModel>()
        host.online()
        // Waits for the first ContentState that is not loading, which is the list for the
        // pre-selected continent.
        val preselected = call { home.uiStateFlow.first { (it.countriesState as? ContentState)?.isLoading == false } }
        // Before any chip event the continent is NorthAmerica, the one pre-selected for the home's
        // country.
        assertEquals(ChipItemOwner.NorthAmerica, (preselected.countriesState as ContentState).continent)
        home.onEvent(ChipItemOwner.Europe)
        // Both conditions are needed: the previous NorthAmerica list or a still-loading Europe
        // state may be current when the wait starts.
        val state = call { home.uiStateFlow.first { (it.countriesState as? ContentState)?.let { it.continent == ChipItemOwner.Europe && !it.isLoading } == true } }
        val countries = (state.countriesState as ContentState).items
        // Each item is cast to CategoryRemoteContent to read its name, so an item of another type
        // throws ClassCastException.
        assertEquals(listOf("France", "Ireland", "Russia"), countries.map { (it as CategoryRemoteContent).name })
    }

    // The home's content repository fetches the geo categories for the country into its store.
    @Test
    fun geoCategoriesAreFetchedForTheCountry() {
        host.start()
        // The result is discarded; resolving the view model is what this test relies on to start
        // the fetch.
        GlobalContext.get().get<ExploreViewModel>()
        val repository = GlobalContext.get().get<ContentRepository>()
        // Polled until the list is non-empty, so the assertion below sees the fetched list and not
        // the initial empty one.
        waitFor { repository.geoCategories.categories.value.isNotEmpty() }
        assertEquals(listOf("United States", "France"), repository.geoCategories.categories.value.map { (it as CategoryRemoteContent).name })
    }
}
