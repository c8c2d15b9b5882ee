/*
 * A two-argument suspend function, used to combine pairs of flow values, whose behaviour is fixed
 * by kind. Kind 1 pairs player options with a list, and kind 0 builds primary and secondary action
 * button lists from playback metadata through the mapper. Kind 4 falls back to the options'
 * buffering flag. Kind 3 and every other kind override a page or content state when the connection
 * lacks access or network. Only kind 0 reads mapper, so it needs the single-argument constructor
 * or a non-null mapper.
 */
package app.playback2

import app.actionlists.ActionLists
import app.actionrules.resolveAction
import app.actions.Action
import connection.ConnectionState
import connection.ConnectionSnapshot as NetworkAvailable
import connection.NoNetworkState
import app.content.ContentState
import app.network.state.NoInternetState
import app.controls.ControlMode
import app.export.DeezerTarget
import app.export.ExportFailed
import app.export.Exported
import app.export.Exporting
import app.export.NotExported
import app.export.SpotifyTarget
import playback.metadata.ChapterMetadata
import playback.metadata.PlaybackMetadata as ItemMetadata
import playback.metadata.LiveRadioMetadata
import ui.tabs.Empty as OfflinePageState
import ui.tabs.ContentState as PageState
import app.player.PlayerState2 as PlayerOptions
import app.ui.ActionButton

class MappingSuspendLambda(
    private val kind: Int,
    private val mapper: ActionListMapper? = null,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Fixes kind to 0, the only kind that reads mapper.
     */
    constructor(mapper: ActionListMapper) : this(0, mapper)

    /** The compiler's lambda shape (arity, completion) that the flow combiners call with a kind. */
    constructor(arity: Int, completion: Any?, kind: Int) : this(kind)

    /**
     * Each branch casts its arguments to the types that kind expects, so arguments of another type
     * make the cast throw.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            1 -> {
                // Both values are returned unchanged in a Pair, which the caller destructures.
                val options = first as PlayerOptions
                val items = second as List<*>
                return Pair(options, items)
            }
            0 -> {
                val metadata = first as ItemMetadata
                // This cast fails when the instance was built without a mapper.
                val owner = mapper as ActionListMapper
                return when (metadata) {
                    is ChapterMetadata -> {
                        val provider = owner.chapterActions
                        // In Mirrored mode both rows come from buildActions(metadata) and so
                        // match; in any other mode the secondary row is fixed to a seek backward
                        // button and a seek forward button.
                        val secondary = when (provider.settings.controlMode) {
                            ControlMode.Mirrored -> provider.buildActions(metadata)
                            else -> {
                                val buttons = provider.buttonFactory
                                listOf(
                                    buttons.create(Action.SeekBackward),
                                    buttons.create(Action.SeekForward),
                                )
                            }
                        }
                        ActionLists(provider.buildActions(metadata), secondary)
                    }
                    is LiveRadioMetadata -> {
                        val provider = owner.liveRadioActions
                        val actions = ArrayList<ActionButton>()
                        // The favourite button toggles, so a favourite item offers
                        // RemoveFromFavorites and any other item offers AddToFavorites, before
                        // resolveAction gets the control mode and the session's current state,
                        // which is null when the store holds no session.
                        val favoriteAction = when (metadata.isFavorite) {
                            true -> Action.RemoveFromFavorites
                            false -> Action.AddToFavorites
                        }
                        val mode = provider.settings.controlMode
                        val store = provider.sessionRepository.store
                        val buttons = provider.buttonFactory
                        actions.add(buttons.create(resolveAction(favoriteAction, mode, store.current.value?.state)))
                        // Only when nothing has been exported yet does the available music service
                        // choose Deezer, Spotify or a generic playlist export.
                        val exportAction = when (metadata.exportStatus) {
                            is Exporting -> Action.ExportInProgress
                            is ExportFailed -> Action.ExportFailure
                            is Exported -> Action.ExportSuccess
                            is NotExported -> when (metadata.availableMusicService) {
                                DeezerTarget -> Action.ExportToDeezer
                                SpotifyTarget -> Action.ExportToSpotify
                                else -> Action.ExportToPlaylist
                            }
                        }
                        actions.add(buttons.create(resolveAction(exportAction, mode, store.current.value?.state)))
                        // One list instance serves as both rows, so primary and secondary hold the
                        // same two buttons.
                        ActionLists(actions, actions)
                    }
                }
            }
            3 -> {
                val status = first as ConnectionState
                // When the network is present without access, the page becomes
                // OfflinePageState(true); any status that is not NetworkAvailable gives
                // OfflinePageState(false); otherwise the incoming page state, null included,
                // passes through.
                var value = second as PageState?
                if (status is NetworkAvailable) {
                    if (!status.hasAccess()) value = OfflinePageState(true)
                } else {
                    value = OfflinePageState(false)
                }
                return value
            }
            // Kind 2 (session and local settings to SettingsFlags) is left out, in
            // MappingSuspendLambdaKinds: SettingsFlags, checkSession and the two LocalSettings
            // flags exist nowhere.
            4 -> {
                val options = first as PlayerOptions
                // A null value falls back to options.isBuffering.
                val value = second as Boolean?
                return value ?: options.isBuffering
            }
            else -> {
                // Every kind not matched above, including 2, lands here. Unlike kind 3, only the
                // exact NoNetworkState object yields NoInternetState(false), and any other status
                // that is not NetworkAvailable leaves the content state as it was.
                val status = first as ConnectionState
                var value = second as ContentState?
                if (status is NetworkAvailable) {
                    if (!status.hasAccess()) value = NoInternetState(true)
                } else if (status == NoNetworkState) {
                    value = NoInternetState(false)
                }
                return value
            }
        }
    }
}
