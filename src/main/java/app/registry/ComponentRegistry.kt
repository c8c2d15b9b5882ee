package app.registry

import android.content.Context
import android.os.Bundle
import androidx.media3.session.CommandButton
import androidx.media3.session.SessionCommand
import app.actions.Action
import app.ui.ActionButton
import com.norrelor.android.media.R.drawable
import com.norrelor.android.resources.R.string
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The media session's command buttons, one per Action (titles and icons as
 * ui.motion.DeferredComputation kind 1 sets them); the command carries the action's id.
 */
class ComponentRegistry(
    val context: Context
) {

    /**
     * All buttons are created on the first lookup, not when the registry is built.
     */
    private val components by lazy {
        Action.entries.associateWithTo(HashMap()) { action ->
            CommandButton.Builder(CommandButton.ICON_UNDEFINED)
                .setDisplayName(context.getString(titleOf(action)))
                .setCustomIconResId(iconOf(action))
                .setSessionCommand(SessionCommand(action.id, Bundle.EMPTY))
                .build()
        }
    }

    private val _eventStream = MutableSharedFlow<Any>()
    val eventStream = _eventStream

    fun create(key: Action): ActionButton {
        // Every Action has a button, so the lookup never misses.
        return components[key]!!
    }

    private fun titleOf(action: Action): Int = when (action) {
        Action.AddToFavorites, Action.AddToFavoritesDisabled -> string.automotive_customAction_favorites_add
        Action.RemoveFromFavorites -> string.automotive_customAction_favorites_remove
        Action.GameModeStart -> string.gameMode_customAction_start
        Action.GameModeStop -> string.gameMode_customAction_stop
        Action.GameModePickLeft -> string.gameMode_customAction_pickLeft
        Action.GameModePickRight -> string.gameMode_customAction_pickRight
        Action.SeekForward -> string.automotive_customAction_skip_forward
        Action.SeekBackward -> string.automotive_customAction_skip_backward
        Action.Download, Action.DownloadDisabled -> string.automotive_customAction_offline_downloadPodcast
        Action.DownloadInProgress -> string.automotive_customAction_offline_downloadInProgress
        Action.DeleteDownload -> string.automotive_customAction_offline_deletePodcast
        Action.ExportToSpotify -> string.automotive_customAction_export_spotify
        Action.ExportToDeezer -> string.automotive_customAction_export_deezer
        Action.ExportToPlaylist, Action.ExportToPlaylistDisabled, Action.ExportInProgress,
        Action.ExportSuccess, Action.ExportFailure -> string.premium_explore_export_title
    }

    private fun iconOf(action: Action): Int = when (action) {
        Action.AddToFavorites -> drawable.ic_player_no_favorite
        Action.AddToFavoritesDisabled -> drawable.ic_player_no_favorite_disabled
        Action.RemoveFromFavorites -> drawable.ic_player_favorite
        Action.GameModeStart -> drawable.ic_player_game_mode_available
        Action.GameModeStop -> drawable.ic_player_game_mode_activated
        Action.GameModePickLeft -> drawable.ic_player_game_mode_pick_left
        Action.GameModePickRight -> drawable.ic_player_game_mode_pick_right
        Action.SeekForward -> drawable.ic_player_skip_forward
        Action.SeekBackward -> drawable.ic_player_skip_backward
        Action.Download -> drawable.ic_player_download_chapter
        Action.DownloadDisabled -> drawable.ic_player_download_chapter_disabled
        Action.DownloadInProgress -> drawable.ic_player_download_in_progress
        Action.DeleteDownload -> drawable.ic_player_delete_chapter
        Action.ExportToPlaylist -> drawable.ic_player_export_playlist
        Action.ExportToPlaylistDisabled -> drawable.ic_player_export_playlist_disabled
        Action.ExportToSpotify -> drawable.ic_player_spotify_export
        Action.ExportToDeezer -> drawable.ic_player_deezer_export
        Action.ExportInProgress -> drawable.ic_player_in_progress
        Action.ExportSuccess -> drawable.ic_player_success
        Action.ExportFailure -> drawable.ic_player_failure
    }
}
