package app.catalog

/**
 * A chapter, podcast or radio shown as a clickable row; clicks hand on its id, the permalink.
 */
interface ItemClick : CategoryItem2 {
    val id: String get() = permalink

    fun permalink(): String = permalink
}
