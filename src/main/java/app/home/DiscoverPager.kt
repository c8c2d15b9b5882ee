package app.home

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.category.CategoryPage
import app.category.paging.CategoryPagingSource2
import app.content.ContentRepository
import app.rules.ContentRules
import kotlinx.coroutines.flow.Flow

/**
 * One pager over a discover category of the home's country: its rows (each a category with its
 * own pager of items); a new one comes with each country.
 */
class DiscoverPager(permalink: String, repository: ContentRepository, contentRules: ContentRules) {
    val sourceFlow: Flow<PagingData<CategoryPage>> =
        Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) { CategoryPagingSource2(repository, permalink, contentRules) }.flow
}
