/*
 * Snapshot of everything the player screen shows: metadata and content sections, playback and ad
 * flags, navigation availability, and login and premium data. withPlayback copies a state and
 * replaces only the fields that depend on playback.
 */
package app.playerstate

/**
 * withPlayback leaves permalink, backgroundUri, isFavorite, hasTimer, hasAddToPlaylist, isLoggedIn
 * and isPremium untouched, so these keep the values of the passed state.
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
) {
    /**
     * isAudioAdPlaying is stored both here and in metadataState. withPlayback sets each one from
     * its own argument, so the caller must keep the two in step.
     */
    companion object {
        /** [state] with the playing item's part replaced, as the player's state updates it. */
        fun withPlayback(
            state: PlayerScreenState,
            metadataState: MetadataSectionState,
            contentState: ContentState,
            isPlaying: Boolean,
            isLoading: Boolean,
            isAudioAdPlaying: Boolean,
            hasPreviousItem: Boolean,
            hasNextItem: Boolean,
            premiumPrice: String?,
        ): PlayerScreenState = state.copy(
            metadataState = metadataState,
            contentState = contentState,
            isPlaying = isPlaying,
            isLoading = isLoading,
            isAudioAdPlaying = isAudioAdPlaying,
            hasPreviousItem = hasPreviousItem,
            hasNextItem = hasNextItem,
            premiumPrice = premiumPrice,
        )
    }
}
