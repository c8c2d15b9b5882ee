package app.feed.data

/** What a podcast page handles (see handlePlaybackEvent): page actions and chapter row events. */
sealed interface PlaybackEvent

/** Add the podcast to the favourites or remove it (EventTracker.fetch, the favourite toggle). */
data object AcceptAllEvent : PlaybackEvent

/** Play the next episode. */
data object RejectAllEvent : PlaybackEvent

/** Reload the episodes' listening progress. */
data object RefreshChapterProgress : PlaybackEvent

/** Load the page content again. */
data object SavedChoicesEvent : PlaybackEvent

/** Turns a when statement into an expression, so the compiler checks that it is exhaustive. */
val <T> T.exhaustive: T get() = this
