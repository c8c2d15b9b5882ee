package app.chapter

import app.serialization.ParseResult

/**
 * publishDateDisplay is kept as text separately, since the parsed publishDate may be null.
 */
data class ChapterItem(
    val permalink: String,
    val podcastPermalink: String?,
    val imageUrl: String?,
    val title: String,
    val description: String,
    val publishDateDisplay: String,
    val publishDate: ParseResult?,
    val duration: Int,
)

/** The chapter's id, as its play request names it: its permalink. */
val ChapterItem.id: String get() = permalink
