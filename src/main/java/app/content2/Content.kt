/*
 * A country-list state holding a continent, its countries and a loading flag.
 */
package app.content2

import app.textstyle.CategoryItemModel
import app.ui5.ContinentModel

data class Content(
    val continent: ContinentModel,
    val countries: List<CategoryItemModel>,
    val isLoading: Boolean
) : CountryListState
