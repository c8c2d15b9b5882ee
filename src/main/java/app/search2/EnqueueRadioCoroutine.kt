/*
 * Passes the NavigateToRadio permalink and station list to the navigator; any other event type
 * fails the cast.
 */
package app.search2

internal suspend fun SearchViewModel.enqueueRadio(
    stations: List<String>,
    navigation: SearchNavigationEvent,
) {
    val permalink = (navigation as NavigateToRadio).permalink
    navigator.loadFromPermalinks(permalink, stations)
}
