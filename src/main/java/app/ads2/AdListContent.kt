/*
 * Fills a lazy list with an optional ad banner item followed by one item per paged category page.
 * Each page's flow goes through L3.h_2.a; when the result's b().a is a K3.G_2, the shared
 * visibility flag is set instead of drawing the page's selectable list.
 */
package app.ads2

import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import app.category.CategoryComposables
import app.category.CategoryPage
import app.di3.KoinModuleLambda
import app.feed.data.ComposeHelpers
import theme.Dimens
import K3.a
import L3.a
import L3.b
import L3.d

class AdListContent(
    private val adView: View?,
    private val pagingState: L3.c_2<*>,
    private val adItemsProvider: Dimens,
    private val isPremium: Boolean,
    private val isLoading: Boolean,
    private val onAdAction: (Any?, Any?) -> Unit,
    private val visibilityState: MutableState<in Boolean>,
) : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope) = with(scope) {
        if (adView != null) {
            // A fixed key keeps the banner's identity stable as paged items shift around it.
            item(key = "AdBanner") {
                CategoryComposables(2, adView, adItemsProvider)(this, null, currentComposer, 0)
            }
        }
        items(
            count = pagingState.d.value.a(),
            key = androidx.paging.compose.a_2(KoinModuleLambda(29), pagingState)
        ) { index ->
            val categoryPage = pagingState.a(index) as CategoryPage?
            if (categoryPage != null) {
                val category = categoryPage.category
                // Keying by permalink keeps each category's remembered state tied to that
                // category.
                key(category.permalink) {
                    val adState = L3.h_2.a(categoryPage.flow)
                    if (adState.b().a is K3.G_2) {
                        // Written during composition and never read here.
                        visibilityState.value = true
                    } else {
                        // Clicks forward the clicked value with this page's category.
                        ComposeHelpers.SelectableItemList(
                            category = category,
                            isPremium = isPremium,
                            state = adState,
                            isLoading = isLoading,
                            0.0f,
                            onClick = { onAdAction(it, category) }
                        )
                    }
                }
            }
        }
    }
}
