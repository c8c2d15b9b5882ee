/*
 * Event asking the screen to open the podcast with this permalink.
 */
package app.home

data class NavigateToPodcastDetails(val podcastPermalink: String) : Event
