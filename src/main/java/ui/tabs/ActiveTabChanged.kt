/*
 * Action holding the tab just chosen; onAction stores it as the selected tab.
 */
package ui.tabs

internal data class ActiveTabChanged(
    val tab: ClickEvent,
) : ContentAction
