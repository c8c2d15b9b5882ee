package app.catalog

/**
 * An entry the user can pick on a category page: a category, a podcast or a radio. Its permalink
 * identifies it and keys it in lists.
 */
interface CategoryItem2 {
    val permalink: String
    val name: String
    val logo: String?

    fun id(): String = permalink

    fun key(): String = permalink
}
