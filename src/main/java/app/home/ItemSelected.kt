/*
 * Event pairing a chosen catalog item with its category.
 */
package app.home

import app.catalog.Category
import app.catalog.CategoryItem2

data class ItemSelected(
    val item: CategoryItem2,
    val category: Category,
) : Event
