/*
 * Holds a tag's type, permalink, names and tag type, all nullable.
 */
package app.music

data class Tag(
    val type: String?,
    val permalink: String?,
    val name: String?,
    val tagType: String?,
    val searchName: String?,
)
