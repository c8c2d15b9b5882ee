/*
 * Holds the arguments of one GeneralUtils.RenderPlaybackState call so Compose can replay that call
 * as a restart lambda.
 */
package playback

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bumptech.glide.GeneralUtils
import app.playerstate.ContentState

/** Restarts GeneralUtils.RenderPlaybackState with its arguments when its scope is invalidated. */
class PlaybackProgressRestart(
    private val modifier: Modifier,
    private val isPlaying: Boolean,
    private val playerState: ContentState,
    private val eventHandler: (Any?) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The composer's own int is ignored; the stored changed flags, with bit 0 set, go through
     * Z.c_2.k instead.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        GeneralUtils.RenderPlaybackState(modifier, isPlaying, playerState, eventHandler, composer, Z.c_2.k(changed or 1))
}
