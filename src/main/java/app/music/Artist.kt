/*
 * Holds an artist's identifiers, name, permalink and type, all nullable.
 */
package app.music

data class Artist(
    val itunesid: Int?,
    val musicbrainzid: String?,
    val name: String?,
    val permalink: String?,
    val type: String?,
)
