package settingsui

/** Spacing of a settings row (ComposeHelpers.settingsRow), in dp. */
object SettingsDimensions {
    /** Between the row's title and its chevron, switch or value. */
    const val itemSpacing: Float = 8f

    /** Before a value row's text. */
    const val valueStartPadding: Float = 8f
}
