package flowsupport

import app.catalog.ChannelDto
import app.channels.ChannelStartupConfig
import app.channels.RefreshOnStartContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The signed-in user's favourites from the shared store. Each new collector first starts a fetch
 * from the server in the config's outer scope, so the fetch outlives the screen.
 */
fun observeAsFlow(config: ChannelStartupConfig): Flow<List<ChannelDto>> =
    config.store.presets.onStart {
        config.externalScope.launch { RefreshOnStartContinuation(config)() }
    }
