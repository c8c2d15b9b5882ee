/*
 * Action asking to remove the favourite with this permalink.
 */
package ui.tabs

internal data class ItemDeleted(
    val permalink: String,
) : ContentAction
