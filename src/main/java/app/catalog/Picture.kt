/*
 * Catalog item holding a target string and an optional picture.
 */
package app.catalog

data class Picture(
    val target: String,
    val picture: String?
) : CategoryItem()
