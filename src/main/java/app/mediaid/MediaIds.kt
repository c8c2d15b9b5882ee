package app.mediaid

/**
 * Splits a browse media id "category|content" at the last bar: "radio|42" gives ("radio", "42"),
 * "a|b|c" gives ("a|b", "c"). Null when there is no bar or either side would be empty.
 */
fun splitMediaId(mediaId: String): Pair<String, String>? {
    val separator = mediaId.lastIndexOf("|")
    if (separator <= 0 || separator == mediaId.length - 1) {
        return null
    }
    return Pair(mediaId.substring(0, separator), mediaId.substring(separator + 1))
}

/** The content part of a browse media id; an id without a category is returned unchanged. */
fun extractMediaName(mediaId: String): String = splitMediaId(mediaId)?.second ?: mediaId

@JvmName("extractMediaNameOfThis")
fun String.extractMediaName(): String = extractMediaName(this)
