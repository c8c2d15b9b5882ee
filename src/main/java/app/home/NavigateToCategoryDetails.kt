/*
 * Action naming a category by permalink and display name.
 */
package app.home

data class NavigateToCategoryDetails(
    val categoryPermalink: String,
    val categoryName: String
) : Action
