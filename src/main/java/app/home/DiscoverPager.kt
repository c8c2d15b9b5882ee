package app.home

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.catalog.CategoryItem2
import app.category.paging.CategoryPagingSource
import app.content.ContentRepository
import kotlinx.coroutines.flow.Flow

/** One pager over a discover category of the home's country; a new one comes with each country. */
class DiscoverPager(permalink: String, repository: ContentRepository) {
    val sourceFlow: Flow<PagingData<CategoryItem2>> =
        Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) { CategoryPagingSource(permalink, repository) }.flow
}
