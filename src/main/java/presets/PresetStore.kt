package presets

import app.catalog.ChannelDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The signed-in user's favourites in memory, in their saved order. Each successful call of
 * `account/users/me/presets` replaces the list with the server's.
 */
class PresetStore {
    val mutablePresets = MutableStateFlow<List<ChannelDto>>(emptyList())
    val presets: StateFlow<List<ChannelDto>> = mutablePresets.asStateFlow()
}
