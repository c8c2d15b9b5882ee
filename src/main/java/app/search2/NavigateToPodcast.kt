/*
 * Search navigation event carrying a podcast permalink.
 */
package app.search2

data class NavigateToPodcast(
    val permalink: String,
) : SearchNavigationEvent
