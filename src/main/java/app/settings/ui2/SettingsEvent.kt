package app.settings.ui2

/** What the settings rows report to the settings view model (onEvent). */
sealed interface SettingsEvent {
    /** The ad-free switch; [enabled] is the value it was switched to. */
    data class AdFreeToggled(val enabled: Boolean) : SettingsEvent

    /** The export row (favourites to a music service's playlist). */
    data object ExportClicked : SettingsEvent

    /** The autoplay switch. */
    data object AutoplayToggled : SettingsEvent

    /** The unlink confirmation's button: the linked music service is unlinked. */
    data object UnlinkConfirmed : SettingsEvent

    /** The account header of a signed-in user: logs out. */
    data object LogoutClicked : SettingsEvent

    /** The "favourites at launch" switch. */
    data object FavoritesAtLaunchToggled : SettingsEvent
}
