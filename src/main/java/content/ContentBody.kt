/*
 * Builds the body of an AnimatedContent keyed on gridVisible. When the grid is visible, the
 * state's items are mapped to country models and placed in an adaptive lazy grid. When it is not,
 * a spinner shows only while content.isLoading, and otherwise the body draws nothing. The grid's
 * scroll position is looked up in scrollStates by content.continent, so switching continents
 * restores each one's offset. A tapped cell reaches eventHandler as a CountrySelected event.
 */
package content

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.content2.ContentState
import app.content2.CountrySelected
import app.countries.CategoryItemModel
import app.remote.content.CategoryRemoteContent
import app.util.UiHelper
import callbacks.Action1
import java.util.EnumMap
import minified.composeWith
import theme.LocalDimens

/**
 * d_2.j's grid of the chosen continent's countries (its AnimatedContent over gridVisible), in that
 * continent's own scroll state, each cell the first commit's UiHelper.countryItem (flag and name);
 * while the first countries load, a spinner. A country is sent with its code, the last segment of
 * its permalink (categories/norrelor_countries/fr).
 */
class ContentBody(
    private val scrollStates: EnumMap<*, *>,
    private val content: ContentState,
    private val innerPadding: PaddingValues?,
    private val eventHandler: Action1?,
) : (AnimatedContentScope, Boolean, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, gridVisible: Boolean, composer: Composer, changed: Int) = composeWith(composer) {
        val dimens = LocalDimens.current
        if (gridVisible) {
            // scrollStates must hold a LazyGridState for the current continent, or the cast
            // throws. A null innerPadding means no padding.
            LazyVerticalGrid(
                GridCells.Adaptive(dimens.gridItemSize),
                Modifier.fillMaxSize(),
                scrollStates[content.continent] as LazyGridState,
                innerPadding ?: PaddingValues(),
                verticalArrangement = Arrangement.spacedBy(dimens.gridSpacing),
                horizontalArrangement = Arrangement.spacedBy(dimens.gridSpacing),
            ) {
                // Items that are not CategoryRemoteContent are dropped. The code is the text after
                // the last slash in upper case, so ".../de" gives "DE". A permalink with no slash
                // keeps the whole string.
                val countries = content.items.filterIsInstance<CategoryRemoteContent>()
                    .map { CategoryItemModel(it.permalink.substringAfterLast('/').uppercase(), it.name, it.logo) }
                // Codes are the grid's keys, and Compose's lazy layouts reject duplicate keys. The
                // click lambda receives the index and looks the country up in this same mapped
                // list.
                itemsIndexed(countries, key = { _, country -> country.code }) { index, country ->
                    UiHelper.countryItem(null, country, index, { eventHandler?.invoke(CountrySelected(countries[it])) }, currentComposer, 0)
                }
            }
        } else if (content.isLoading) {
            // This branch runs only while the grid is hidden and content.isLoading is true.
            Box(Modifier.fillMaxWidth().padding(dimens.edge), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}
