package settings

import menu.AlwaysEnabledToggleItem
import menu.RedirectItem
import menu.TextItem

// The settings row's (ComposeHelpers.settingsRow) three kinds under the names it reads them by:
// a row that opens something, a switch and a text value.
typealias NavigationItem = RedirectItem

typealias SwitchItem = AlwaysEnabledToggleItem

typealias ValueItem = TextItem

/** The text a value row shows on its right. */
val ValueItem.value: String get() = text
