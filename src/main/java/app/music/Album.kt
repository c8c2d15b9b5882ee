/*
 * Holds one album's metadata and artist, with every field nullable.
 */
package app.music

data class Album(
    val artist: Artist?,
    val cover: String?,
    val itunesid: Int?,
    val musicbrainzid: String?,
    val name: String?,
    val permalink: String?,
    val type: String?,
)
