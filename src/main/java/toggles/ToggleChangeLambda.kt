package toggles

import menu.AlwaysEnabledToggleItem

/** A settings switch's change (ComposeHelpers.settingsRow, kind 26): the item's click, which flips it. */
class ToggleChangeLambda(private val item: Any?, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        (item as AlwaysEnabledToggleItem).onClick()
    }
}
