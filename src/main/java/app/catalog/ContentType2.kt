package app.catalog

/**
 * The kind of content a permalink names, read from its first path segment ("podcasts/...").
 * Some callers branch on the ordinal (0 category, 1 chapter, 5 podcast, 6 radio), so the order
 * stays as it is; Live and Playlist hold their places, no permalink segment names them.
 */
enum class ContentType2(val segment: String?) {
    Category("categories"),
    Chapter("chapters"),
    Live(null),
    Page("pages"),
    Playlist(null),
    Podcast("podcasts"),
    Radio("radios"),
    Unknown(null);

    companion object {
        fun ofPermalink(permalink: String): ContentType2 {
            val segment = permalink.substringBefore('/')
            return entries.firstOrNull { it.segment == segment } ?: Unknown
        }
    }
}

typealias ContentType = ContentType2
