/*
 * A country-list event carrying the country item the user picked.
 */
package app.content2

import app.textstyle.CategoryItemModel

data class CountrySelected(
    val country: CategoryItemModel
) : CountryListEvent
