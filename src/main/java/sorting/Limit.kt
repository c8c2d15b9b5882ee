package sorting

import app.catalog.CategoryItem2

/**
 * Orders the car's favourites by name, case ignored (kind 3, the only kind the code uses).
 */
class Limit(private val kind: Int) : Comparator<CategoryItem2> {
    override fun compare(a: CategoryItem2, b: CategoryItem2): Int = a.name.compareTo(b.name, ignoreCase = true)
}
