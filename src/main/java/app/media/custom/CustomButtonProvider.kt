/*
 * Builds the media notification's buttons from the default provider's list, keeping custom buttons
 * only when they suit what is playing and then reordering them. On each request the current item's
 * media id is mapped to a MediaKind, which chooses the allowed custom action ids. The superclass
 * buttons are then split into plain player buttons and allowed custom ones, any other custom
 * button is dropped, and the two groups are merged and logged.
 */
package app.media.custom

import androidx.media3.common.Player
import androidx.media3.session.CommandButton
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaSession
import app.media.actions.CustomAction.AddToFavorites
import app.media.actions.CustomAction.AddToFavoritesDisabled
import app.media.actions.CustomAction.ExportFailure
import app.media.actions.CustomAction.ExportInProgress
import app.media.actions.CustomAction.ExportSuccess
import app.media.actions.CustomAction.ExportToDeezer
import app.media.actions.CustomAction.ExportToPlaylist
import app.media.actions.CustomAction.ExportToPlaylistDisabled
import app.media.actions.CustomAction.ExportToSpotify
import app.media.actions.CustomAction.RemoveFromFavorites
import app.media.actions.CustomAction.SeekBackward
import app.media.actions.CustomAction.SeekForward
import app.model.MediaKind
import app.ui.Logger
import app.ui.toMediaKind
import com.google.common.collect.ImmutableList
import com.norrelor.android.media.R
import com.norrelor.android.media.NorrelorMediaLibraryService

internal class CustomButtonProvider(service: NorrelorMediaLibraryService) :
    DefaultMediaNotificationProvider(service) {

    init {
        setSmallIcon(R.drawable.ic_notification_mono)
    }

    /**
     * Ids from these lists are matched against each button's session command; list order here does
     * not set button order, which follows the superclass's list.
     */
    private val exportActions = listOf(
        ExportFailure,
        ExportSuccess,
        ExportInProgress,
        ExportToPlaylist,
        ExportToSpotify,
        ExportToDeezer,
        ExportToPlaylistDisabled,
    )

    private val favoriteActions =
        listOf(AddToFavorites, AddToFavoritesDisabled, RemoveFromFavorites)

    override fun getMediaButtons(
        session: MediaSession,
        playerCommands: Player.Commands,
        customLayout: ImmutableList<CommandButton>,
        showPauseButton: Boolean,
    ): ImmutableList<CommandButton> {
        val mediaButtons = super.getMediaButtons(session, playerCommands, customLayout, showPauseButton)

        val controller = session.player
        // A null current item or media id, or a kind other than Radio or Chapter, gives an empty
        // list, so every custom button is removed and only player buttons remain.
        val additionalAction = when (controller.currentMediaItem?.mediaId?.toMediaKind()) {
            MediaKind.Radio -> favoriteActions + exportActions
            MediaKind.Chapter -> listOf(SeekForward, SeekBackward)
            else -> emptyList()
        }

        val additionalActionIds = additionalAction.map { it.id }

        Logger.logger.apply {
            tag = "CustomActions"
            log("Additional actions: ${additionalActionIds.joinToString()}")
        }

        // Buttons with no session command or an empty custom action string count as built-in
        // player buttons and are kept in every branch below.
        val defaultButtons = mediaButtons.filter {
            it.sessionCommand?.customAction.isNullOrEmpty()
        }

        Logger.logger.apply {
            tag = "CustomActions"
            log("Default buttons: ${defaultButtons.joinToString { it.displayName }}")
        }

        // filter additional actions
        val filteredAdditionalActions = mediaButtons.filter {
            it.sessionCommand?.customAction in additionalActionIds
        }

        Logger.logger.apply {
            tag = "CustomActions"
            log("Filtered additional: ${filteredAdditionalActions.joinToString { it.displayName }}")
        }

        // With two or more matches the first one moves to the end: matches A, B, C and defaults P,
        // Q give B, C, P, Q, A. One match A gives A, P, Q; none gives just P, Q.
        val result = if (filteredAdditionalActions.size > 1) {
            // Move the first additional action behind the default buttons
            val adjustedDefaultButtons =
                defaultButtons + listOf(filteredAdditionalActions.first())
            ImmutableList.copyOf(
                filteredAdditionalActions.subList(1, filteredAdditionalActions.size) +
                        adjustedDefaultButtons
            )
        } else {
            ImmutableList.copyOf(filteredAdditionalActions + defaultButtons)
        }

        Logger.logger.apply {
            tag = "CustomActions"
            log("Reordered buttons: ${result.joinToString { it.displayName }}")
        }

        return result
    }
}
