package player

/**
 * What app.feed.data.ComposeHelpers.NowPlayingHeader shows: the artwork's image URI ([headline];
 * [collapsedHeadline] beside the titles once the header collapses), the playing item's texts, and
 * whether the indicator is drawn over the artwork (both flags must hold).
 */
data class NowPlayingInfo(
    val headline: String?,
    val collapsedHeadline: String?,
    val title: String,
    val subtitle: String?,
    val description: String?,
    val showIndicator: Boolean,
    val isExpanded: Boolean,
)
