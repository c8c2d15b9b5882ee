/*
 * Search navigation event carrying a radio permalink, read by enqueueRadio.
 */
package app.search2

data class NavigateToRadio(
    val permalink: String,
) : SearchNavigationEvent
