package app.home

import app.chips.ChipItemOwner
import app.content2.ChipSelected
import app.content2.ContentState
import app.content2.CountrySelected
import app.countries.CategoryItemModel
import app.localdb.LocalSettingsRepository
import app.remote.content.CategoryRemoteContent
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call
import testing.presented
import testing.waitFor

// The home's country, chosen on its Country tab.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CountryTest {
    @get:Rule
    val host = AppHost()

    private fun home() = GlobalContext.get().get<ExploreViewModel>()

    private fun loaded(home: ExploreViewModel, continent: ChipItemOwner) =
        call { home.uiStateFlow.first { (it.countriesState as? ContentState)?.let { it.continent == continent && !it.isLoading } == true } }

    /** The Country tab's events: a continent chip, then one of its countries (sent with its permalink's last segment as code). */
    private fun chooseCountry(home: ExploreViewModel, continent: ChipItemOwner, name: String) {
        host.online()
        // The home has pre-selected its country's continent.
        call { home.uiStateFlow.first { (it.countriesState as? ContentState)?.isLoading == false } }
        home.countriesEventHandler(ChipSelected(continent))
        val country = (loaded(home, continent).countriesState as ContentState).items.map { it as CategoryRemoteContent }.first { it.name == name }
        home.countriesEventHandler(CountrySelected(CategoryItemModel(country.permalink.substringAfterLast('/').uppercase(), country.name, country.logo)))
        call { home.uiStateFlow.first { it.country?.code == country.permalink.substringAfterLast('/').uppercase() } }
    }

    // The device's country until one is chosen (fr_TT is not offered: fr_GB); the one tapped on the Country tab is stored for the user.
    @Test
    @Config(qualifiers = "fr-rTT")
    fun chosenCountryIsStoredForTheUser() {
        val session = host.start()
        val home = home()
        assertEquals("gb", call { home.uiStateFlow.first { it.country != null } }.country!!.code)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        waitFor { "GB" in screenTexts(activity) }
        click(activity, "GB")
        waitFor { "Europe" in screenTexts(activity) }
        click(activity, "Europe")
        waitFor { "France" in screenTexts(activity) }
        click(activity, "France")
        assertEquals("FR", call { home.uiStateFlow.first { it.country?.code == "FR" } }.country!!.code)
        val settings = GlobalContext.get().get<LocalSettingsRepository>()
        val userId = session.sessionFlow.value!!.account.id
        assertEquals("FR", settings.queries.getDiscoverCountryCode(userId) { it.orEmpty() }.executeAsOneOrNull())
    }

    // The home's tabs page the discover rows of the chosen country.
    @Test
    fun homeDiscoversTheChosenCountry() {
        host.start()
        val home = home()
        chooseCountry(home, ChipItemOwner.Europe, "France")
        waitFor { home.stationsState.presented().map { it.category.name } == listOf("Selection France") }
        assertEquals(listOf("Seine FM", "Classic Hall"), home.stationsState.presented()[0].flow.presented().map { it.name })
        waitFor { home.playlistsState.presented().map { it.category.name } == listOf("Podcasts France") }
        assertEquals(listOf("City Stories"), home.playlistsState.presented()[0].flow.presented().map { it.name })
    }

    // The stored country's continent is pre-selected when the home opens (Russia, listed under Europe and Asia: Europe).
    @Test
    fun storedCountryPreselectsItsContinent() {
        host.start()
        chooseCountry(home(), ChipItemOwner.Europe, "Russia")
        val reopened = home()
        assertEquals(ChipItemOwner.Europe, (call { reopened.uiStateFlow.first { (it.countriesState as? ContentState)?.isLoading == false } }.countriesState as ContentState).continent)
    }
}
