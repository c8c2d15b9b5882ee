package screenparts

import androidx.compose.runtime.MutableState

/**
 * The player's back (ComposeHelpers.mainScreen: kind 1 its top bar's, kind 2 the system back):
 * the screen's layer fades out ([initialized] false) and [onBackPressed] closes the player.
 */
class BackHandlerLambda(
    private val initialized: MutableState<Any?>,
    private val onBackPressed: Function0<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        initialized.value = false
        onBackPressed()
    }
}
