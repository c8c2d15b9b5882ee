package app.catalog

/**
 * One audio stream of a radio or chapter: its URL as permalink, format and bit rate.
 */
data class Stream(
    val permalink: String,
    val logo: String,
    val id: Int,
    val name: String,
    val format: String,
    val bitRate: Int,
    val width: Int,
    val height: Int,
    val official: Boolean,
    val bt: Boolean
)
