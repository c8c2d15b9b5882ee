/*
 * Immutable value with three nullable display strings; equality compares all three fields.
 */
package app.items

data class HistoryItem(
    val imageUrl: String?,
    val name: String?,
    val description: String?,
)
