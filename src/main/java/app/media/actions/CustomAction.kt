package app.media.actions

/**
 * The media session's custom commands (notification and car buttons); [id] is the command's
 * custom action string. app.playback2.ActionHandler maps 20 entries by ordinal (favourites 0-2,
 * seek 3-4, exports 13-19); the names of entries 5-12 are not known, so only these 12 exist.
 */
enum class CustomAction {
    AddToFavorites,
    AddToFavoritesDisabled,
    RemoveFromFavorites,
    SeekForward,
    SeekBackward,
    ExportInProgress,
    ExportFailure,
    ExportSuccess,
    ExportToPlaylist,
    ExportToSpotify,
    ExportToDeezer,
    ExportToPlaylistDisabled;

    val id: String get() = name
}
