/*
 * Holds what the mini player shows and which controls it offers, as one immutable value.
 */
package app.miniplayer

/**
 * Every field has a default, so MiniPlayerState() alone gives a player that is neither playing nor
 * loading, with no title or skip targets.
 */
data class MiniPlayerState(
    val contentPermalink: String?     = null,
    val isPlaying: Boolean            = false,
    val isLoading: Boolean            = false,
    val coverImageUrl: String?        = null,
    val backgroundImageUri: String?   = null,
    val title: String                 = "",
    val subtitle: String              = "",
    val companionAdBannerVisible: Boolean = false,
    val audioAdsEnabled: Boolean = true,
    val hasPrevious: Boolean = false,
    val hasNext: Boolean = false,
)
