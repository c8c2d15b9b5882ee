/*
 * Holds the now-playing header's arguments, and each call composes ComposeHelpers.NowPlayingHeader
 * again with them.
 */
package header

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.feed.data.ComposeHelpers
import player.NowPlayingInfo

/** Restarts ComposeHelpers.NowPlayingHeader with its arguments when its scope is invalidated. */
class HeaderRestartLambda(
    private val modifier: Modifier,
    private val info: NowPlayingInfo,
    private val offset: Float,
    private val actions: h0.c_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The caller's Int is ignored; the stored changed is passed with bit 1 set, through Z.c_2.k.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        ComposeHelpers.NowPlayingHeader(modifier, info, offset, actions, composer, Z.c_2.k(changed or 1))
}
