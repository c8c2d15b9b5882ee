/*
 * Catalog category entry with a premium flag, usable as either CategoryItem or CategoryItem2.
 */
package app.catalog

data class Category(
    override val permalink: String,
    override val name: String,
    val isPremium: Boolean,
    override val logo: String?
) : CategoryItem(), CategoryItem2
