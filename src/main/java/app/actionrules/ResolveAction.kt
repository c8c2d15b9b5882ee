package app.actionrules

import app.actions.Action
import app.controls.ControlMode
import app.session.ReadyState
import app.session.SessionState

/**
 * The button a command shows for [state] (null before a session is stored), greyed out where
 * ActionHandler would refuse it: favourites and downloads need a signed-in user, exports an
 * active subscription (SearchService.search). On the car's own system ([ControlMode.Mirrored])
 * no music service can be linked, so the export that needs one set up is greyed out there too.
 * Every other action shows as it is.
 */
fun resolveAction(action: Action, mode: ControlMode, state: SessionState?): Action {
    val isSignedIn = state is ReadyState
    val canExport = state?.isActive() == true
    return when (action) {
        Action.AddToFavorites -> if (isSignedIn) action else Action.AddToFavoritesDisabled
        Action.Download -> if (isSignedIn) action else Action.DownloadDisabled
        Action.ExportToSpotify, Action.ExportToDeezer -> if (canExport) action else Action.ExportToPlaylistDisabled
        Action.ExportToPlaylist -> when {
            !canExport -> Action.ExportToPlaylistDisabled
            mode == ControlMode.Mirrored -> Action.ExportToPlaylistDisabled
            else -> action
        }
        else -> action
    }
}
