package app.screen

// Content type of a grid item: reads the item and reports no type.
class ListIndexLambda(
    val items: List<Any>,
    val kind: Int
) : (Int) -> Any? {
    /**
     * Every kind returns null, so all items share one content type; the read still throws
     * IndexOutOfBoundsException for an index outside items.
     */
    override fun invoke(index: Int): Any? {
        return when (kind) {
            0 -> {
                items[index]
                null
            }
            1 -> {
                items[index]
                null
            }
            2 -> {
                items[index]
                null
            }
            else -> {
                items[index]
                null
            }
        }
    }
}
