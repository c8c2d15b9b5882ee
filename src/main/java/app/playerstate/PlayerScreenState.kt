package app.playerstate

/**
 * As a data class, equality compares every field, including the nested metadata and content
 * states.
 */
data class PlayerScreenState(
    val permalink: String,
    val metadataState: MetadataSectionState,
    val contentState: ContentState,
    val backgroundUri: String?,
    val isFavorite: Boolean,
    val isPlaying: Boolean,
    val isLoading: Boolean,
    val isAudioAdPlaying: Boolean,
    val hasPreviousItem: Boolean,
    val hasNextItem: Boolean,
    val hasTimer: Boolean,
    val hasAddToPlaylist: Boolean,
    val isLoggedIn: Boolean,
    val isPremium: Boolean,
    val premiumPrice: String?,
)
