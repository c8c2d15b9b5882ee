package app.catalog

/**
 * One category with the items found in it, as lists and search results show them.
 */
data class CategoryGroup(
    val category: Category,
    val items: List<CategoryItem2>,
)
