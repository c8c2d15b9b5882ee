package userstate

import app.catalog.ChannelDto
import kotlinx.coroutines.flow.StateFlow
import presets.PresetStore

/** The user's saved selections (favourites), in their saved order. */
fun PresetStore.selections(): StateFlow<List<ChannelDto>> = presets
