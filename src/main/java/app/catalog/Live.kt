/*
 * Live catalog item pairing an optional track and show; every field is nullable.
 */
package app.catalog

data class Live(
    val track: Listener?,
    val permalink: String?,
    val show: Show?
) : CategoryItem()
