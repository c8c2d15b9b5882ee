package ui.tabs

/** The favourites screen's state: loading, failed, empty, or its lists (Content). */
interface ContentState

data object Loading : ContentState

/** Also what a signed-out user gets (EmitFlowLambda kind 6): the screen asks to log in. */
data object Failure : ContentState

/**
 * The offline message (MappingSuspendLambda kind 3): enabled with a network that has no internet
 * access, not enabled without a network.
 */
data class Empty(val enabled: Boolean) : ContentState

object UiStateDefaults {
    /** Shown until the screen's sources have all emitted. */
    val initial: ContentState = Loading
}
