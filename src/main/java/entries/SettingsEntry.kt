package entries

/** A row of a settings list: its texts, its icon's address and whether it is switched on. */
data class SettingsEntry(
    val title: String,
    val subtitle: String?,
    val iconUrl: String?,
    val description: String?,
    val isEnabled: Boolean,
)
