package app.catalog

/** An item with a logo image URL. */
interface Logoed {
    val logo: String?
}
