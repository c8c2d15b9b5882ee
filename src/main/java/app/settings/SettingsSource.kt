package app.settings

import ads.flow.StateHolder
import app.config.AppConfig
import app.miniplayer.MiniPlayerState
import app.sources.StationDataSource
import app.settings.mapper.SettingsFlowMapper
import autoplay.AnalyticsTracker
import autoplay.NextItemResolver
import autoplay.PreviousItemResolver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import playback.metadata.SettingsSnapshot

/**
 * The mini player's state: the playing item's metadata, the player state and the session, mapped
 * by SettingsFlowMapper; the mappers read the queue resolvers and the ads config from here.
 */
class SettingsSource(
    val previousItemResolver: PreviousItemResolver,
    val nextItemResolver: NextItemResolver,
    val settings: AppConfig,
    metadataSource: StationDataSource,
    playerState: AnalyticsTracker,
    stateHolder: StateHolder,
) {
    val settingsFlow: Flow<MiniPlayerState> = combine(
        metadataSource.state,
        playerState.observe(),
        stateHolder.sessionFlow,
    ) { metadata, state, session ->
        // No background image and no companion banner are known here.
        SettingsFlowMapper(this)(null, metadata as? SettingsSnapshot, state, session, false)
    }
}
