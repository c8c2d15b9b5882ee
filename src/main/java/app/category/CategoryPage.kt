package app.category

import androidx.paging.PagingData
import app.catalog.Category
import app.catalog.CategoryItem2
import kotlinx.coroutines.flow.Flow

/** One category of a categories page with the paged flow of its own items. */
data class CategoryPage(val category: Category, val flow: Flow<PagingData<CategoryItem2>>)
