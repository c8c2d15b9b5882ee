package menu

/** One row of the settings menu: a toggle, a redirection or a text. */
interface SettingItem

/** A settings row with its own enabled flag: a toggle or a redirection. */
interface ToggleableItem : SettingItem
