/*
 * Podcast entry whose overridden permalink, name and logo serve CategoryItem, CategoryItem2,
 * Logoed and ItemClick.
 */
package app.catalog

data class Podcast(
    override val permalink: String,
    override val name: String,
    val description: String?,
    val web: String?,
    override val logo: String?
) : CategoryItem(), CategoryItem2, Logoed, ItemClick
