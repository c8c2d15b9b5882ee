/*
 * Action moving item itemToMove to position newIndex in the shown list.
 */
package ui.tabs

internal data class ItemMoved(
    val itemToMove: String,
    val newIndex: Int,
) : ContentAction
