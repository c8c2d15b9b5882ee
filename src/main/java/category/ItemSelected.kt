package category

import app.catalog.Category

/**
 * The category permalink is the key used to look up selectionsByCategory.
 */
data class ItemSelected(val item: app.catalog.CategoryItem2, val category: Category)
