package app.feed.data

/**
 * What the user does on a chapter row of a podcast page: play, download, delete, mark as played,
 * show the description, or open the podcast.
 */
sealed interface ChapterEvent
