package norrelor

/**
 * Pairs an integer nameRes with a permalink string, compared by value.
 */
data class RootCategoryConfig(val nameRes: Int, val permalink: String)
