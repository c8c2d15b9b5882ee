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
 * One pager over a category's rows (each a category with its own pager of items): the home's
 * discover rows, a new one with each country, and the category screen (CategoryFlows).
 */
class DiscoverPager(val repository: ContentRepository, permalink: String, val rules: ContentRules) {
    val sourceFlow: Flow<PagingData<CategoryPage>> =
        Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) { CategoryPagingSource2(repository, permalink, rules) }.flow
}
