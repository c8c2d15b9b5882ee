/*
 * Catalog episode carrying playback progress, offline availability and the permalink of its
 * podcast.
 */
package app.catalog

import app.serialization.ParseResult

/**
 * As a data class, equality compares all eleven properties, progress fields included.
 */
data class Chapter(
    override val permalink: String,
    override val name: String,
    val summary: String,
    val published: ParseResult,
    val duration: Int,
    val podcastPermalink: String,
    override val logo: String?,
    val tags: ArrayList<String>?,
    val lastPlayedPositionSeconds: Int,
    val isFinished: Boolean,
    val availableOffline: Boolean
) : CategoryItem(), ItemClick
