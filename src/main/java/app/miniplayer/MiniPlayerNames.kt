package app.miniplayer

/*
 * Other names of MiniPlayerState's fields, as ComposeLambda's mini player kinds read them: the
 * artwork is the cover image, the overlay the companion ad banner (shown when audio ads are on and
 * the banner is visible), the message the title.
 */
val MiniPlayerState.artwork: String? get() = coverImageUrl

val MiniPlayerState.overlayEnabled: Boolean get() = audioAdsEnabled

val MiniPlayerState.overlayVisible: Boolean get() = companionAdBannerVisible

val MiniPlayerState.message: String get() = title

/* The names ComposeUiHelpers.MiniPlayerContent reads: its background image and its cover. */
val MiniPlayerState.background: String? get() = backgroundImageUri

val MiniPlayerState.coverUrl: String? get() = coverImageUrl
