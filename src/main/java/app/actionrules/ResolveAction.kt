package app.actionrules

import app.actions.Action
import app.controls.ControlMode
import app.session.ReadyState
import app.session.SessionState
import app.session.isPremium

/**
 * The button a command shows for [state] (null before a session is stored): favourites need a
 * signed-in user, downloads and exports a premium one, else the greyed-out variant shows. On the
 * car's own system ([ControlMode.Mirrored]) no music service can be linked, so the export that
 * needs one set up is greyed out there too. Every other action shows as it is.
 */
fun resolveAction(action: Action, mode: ControlMode, state: SessionState?): Action {
    val isPremium = state?.isPremium() == true
    return when (action) {
        Action.AddToFavorites -> if (state is ReadyState) action else Action.AddToFavoritesDisabled
        Action.Download -> if (isPremium) action else Action.DownloadDisabled
        Action.ExportToSpotify, Action.ExportToDeezer -> if (isPremium) action else Action.ExportToPlaylistDisabled
        Action.ExportToPlaylist -> when {
            !isPremium -> Action.ExportToPlaylistDisabled
            mode == ControlMode.Mirrored -> Action.ExportToPlaylistDisabled
            else -> action
        }
        else -> action
    }
}
