/*
 * Reads the stored country once and maps its code to a continent chip owner. It then raises that
 * owner as a view model event, unless the content state already holds that continent.
 */
package app.home

import app.chip.ChipItemOwner
import app.content2.ContentState
import app.geo.CountryContinentTable
import app.log.Log2
import kotlinx.coroutines.flow.firstOrNull
import java.util.Locale

class ResolveCountry(private val viewModel: ExploreViewModel) {
    suspend operator fun invoke() {
        // firstOrNull waits for the first emission; a flow that completes empty yields null, and
        // nothing happens.
        val playlist =
            viewModel.playlistRepository.observeCountry()
                .firstOrNull()
        if (playlist != null) {
            // Both sides are uppercased with Locale.ROOT, so a code of "fr" is looked up as "FR".
            val continentName =
                CountryContinentTable.continentsByCountry[playlist.code.uppercase(Locale.ROOT)]
            val owner = continentName?.let {
                ChipItemOwner.values().firstOrNull { continent ->
                    continent.code == continentName.uppercase(Locale.ROOT)
                }
            }
            Log2.tag("Shared")
            Log2.debug("${playlist.code} mapped to $owner")
            if (owner != null) {
                val countriesState = viewModel.uiStateFlow.value.countriesState
                // This skips reloading a continent that is already loaded.
                if (countriesState !is ContentState || countriesState.continent != owner) {
                    viewModel.onEvent(owner)
                }
            }
        }
    }
}
