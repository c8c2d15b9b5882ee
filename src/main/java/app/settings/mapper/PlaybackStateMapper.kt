/*
 * Returns a copy of the given MiniPlayerState with hasPrevious and hasNext set by whether the
 * source's resolvers currently return a non-null id.
 */
package app.settings.mapper

import app.miniplayer.MiniPlayerState
import app.settings.SettingsSource

class PlaybackStateMapper(private val sourceFlow: SettingsSource) {
  suspend operator fun invoke(playbackState: MiniPlayerState, items: List<*>): MiniPlayerState {
    val hasPrevious = sourceFlow.previousItemResolver.previousId() != null
    val hasNext = sourceFlow.nextItemResolver.nextId() != null
    return playbackState.copy(
      hasPrevious = hasPrevious,
      hasNext = hasNext
    )
  }
}
