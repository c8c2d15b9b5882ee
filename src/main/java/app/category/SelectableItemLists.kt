package app.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.catalog.Category
import theme.LocalDimens

/** A category's row as the first commit's lists call it (app.ads2.AdListContent, under the name ComposeHelpers). */
object SelectableItemLists {
    /**
     * The category's name (none for an unnamed category, a page that lists items) over its paged
     * items [state] as cards (CategoryComposables 1); a tapped item goes to [onClick].
     * [isPremium], [isLoading] and [offset] are read by nothing here.
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun SelectableItemList(category: Category, isPremium: Boolean, state: LazyPagingItems<*>, isLoading: Boolean, offset: Float, onClick: (Any?) -> Unit) {
        val dimens = LocalDimens.current
        Column(Modifier.padding(vertical = dimens.spacingSmall)) {
            if (category.name.isNotEmpty()) {
                Text(category.name, Modifier.padding(horizontal = dimens.horizontalPadding, vertical = dimens.spacingSmall), style = MaterialTheme.typography.titleMedium)
            }
            LazyRow(contentPadding = PaddingValues(horizontal = dimens.horizontalPadding), horizontalArrangement = Arrangement.spacedBy(dimens.gap)) {
                items(state.itemCount) { index -> CategoryComposables(1, state, onClick)(this, index, currentComposer, 0) }
            }
        }
    }
}
