/*
 * Backs the category screen. uiState merges the auth session flow with the ad StateHolder's store
 * through FlowCombineLambda, and events pages the category's content through observeCategoryPair.
 * As items load, those pages fill selectionsByCategory. onEvent later reads that map in
 * selectItemAction, so a selection acts only on items that have already been loaded.
 */
package category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.map
import app.auth.AuthSessionHolder
import app.catalog.CategoryItem2
import app.config.AppConfig
import app.flows.FlowCombineLambda
import app.flows.shareInScope
import app.home.DiscoverPager as CategoryFlows
import app.playback.AnalyticsLogger
import app.playback.CategoryRepository
import app.playback.PermalinkQueueLoader
import ads.flow.StateHolder
import autoplay.ConfigProvider
import connection.ConnectionSnapshot
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CategoryViewModel(
    permalink: String,
    categoryName: String,
    flowDeps: FlowDeps,
    val repository: CategoryRepository,
    val pageLoader: PermalinkQueueLoader,
    val selectionRepository: app.playback.AnalyticsLogger,
    val premiumStatus: ConfigProvider,
    authSessionHolder: AuthSessionHolder,
    stateHolder: ads.flow.StateHolder,
    val config: AppConfig
) : ViewModel() {
    val categoryName = categoryName
    /**
     * Starts from the title, a new ConnectionSnapshot and a premium label that is shown only when
     * config.isPremiumDomain is false. WhileSubscribed stops the upstream after the last collector
     * leaves.
     */
    val uiState: StateFlow<CategoryScreenState> =
        combine(
            authSessionHolder.source.flow(),
            stateHolder.store.state, FlowCombineLambda(2, null, this)
        ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), CategoryScreenState(categoryName, ConnectionSnapshot(), !config.isPremiumDomain)) as StateFlow<CategoryScreenState>

    /**
     * Keyed by category permalink. Each LinkedHashSet keeps item permalinks in first-loaded order
     * and drops repeats, so reloading a page adds nothing.
     */
    val selectionsByCategory = linkedMapOf<String, LinkedHashSet<String>>()

    val events = shareInScope(CategoryFlows(flowDeps.dataSource, permalink, flowDeps.options).sourceFlow.map { it.map { page -> observeCategoryPair(page, this) } }, viewModelScope)

    /** The screen's item click (viewModel::onEvent): saves the category's items and plays the item. */
    fun onEvent(event: ItemSelected) {
        viewModelScope.launch { selectItemAction(event, this@CategoryViewModel) }
    }
}
