package app.media.actions

/**
 * The media session's custom commands (notification and car buttons); [id] is the command's
 * custom action string. The order is the one ui.motion.DeferredComputation (titles and icons)
 * and app.playback2.ActionHandler (what each does) read by ordinal: favourites 0-2, game mode
 * 3-6, seek 7-8, download 9-12, export 13-19.
 */
enum class CustomAction {
    AddToFavorites,
    AddToFavoritesDisabled,
    RemoveFromFavorites,
    GameModeStart,
    GameModeStop,
    GameModePickLeft,
    GameModePickRight,
    SeekForward,
    SeekBackward,
    Download,
    DownloadDisabled,
    DownloadInProgress,
    DeleteDownload,
    ExportToPlaylist,
    ExportToPlaylistDisabled,
    ExportToSpotify,
    ExportToDeezer,
    ExportInProgress,
    ExportSuccess,
    ExportFailure;

    val id: String get() = name

    /** The id, as the command builder reads it. */
    val customAction: String get() = id
}
