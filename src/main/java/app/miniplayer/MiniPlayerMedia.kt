package app.miniplayer

/** The playing content's id as the shell reads it: its permalink, null while nothing plays. */
val MiniPlayerState.mediaId: String? get() = contentPermalink
