package app.playback

import app.catalog.CategoryItem
import app.catalog.Stream
import app.playback6.Playable
import app.result.Result

/** Turns a catalogue item and its chosen stream into a playable. */
interface PlayableResolver {
    suspend fun resolve(item: CategoryItem, config: Stream): Result<Playable>
}
