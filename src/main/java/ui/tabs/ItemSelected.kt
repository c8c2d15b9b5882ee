/*
 * Action raised when the item with this permalink is picked.
 */
package ui.tabs

internal data class ItemSelected(
    val permalink: String,
) : ContentAction
