/*
 * Catalog item wrapping a mutable ArrayList of streams.
 */
package app.catalog

data class Playlist(
    val streams: ArrayList<Stream>
) : CategoryItem()
