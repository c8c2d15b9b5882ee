/*
 * Sets a visibility flag to true when the player's flag or the item's companion ad banner is on.
 */
package app.player3

import androidx.compose.runtime.MutableState
import app.playerstate.MetadataSectionState
import kotlin.jvm.internal.Ref

internal class PlaybackStateUpdater(
    val visibleState: MutableState<Boolean>,
    val playerState: Ref.ObjectRef<MutableState<Boolean>>,
    val item: MetadataSectionState
) {
    suspend fun update() {
        // The ref's element is read on each call, so a state object placed in the ref later is
        // still seen.
        visibleState.value = playerState.element.value || item.companionAdBannerVisible
    }
}
