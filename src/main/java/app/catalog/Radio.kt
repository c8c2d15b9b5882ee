/*
 * Radio station entry with optional baseline, web, description and tags, sharing the Podcast
 * entry's four supertypes.
 */
package app.catalog

data class Radio(
    override val permalink: String,
    override val name: String,
    override val logo: String?,
    val baseline: String?,
    val web: String?,
    val description: String?,
    val tags: ArrayList<String>?
) : CategoryItem(), CategoryItem2, Logoed, ItemClick
