package app.feed.data

/**
 * Unlike the other chapter events, this one carries a podcast permalink.
 */
data class GoToPodcast(val podcastPermalink: String) : ChapterEvent
