package browse

import app.catalog.CategoryGroup

/** A page of category rows: each group is shown as one row of its items. */
data class BrowseState(val groups: List<CategoryGroup>) {
    // The row list under the name dispatch3.SwitchLambda 27 and ItemKeyLambda 24 read
    val items: List<CategoryGroup> get() = groups
}
