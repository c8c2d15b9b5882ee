package app.miniplayer

/** The playing content's id as the shell reads it: its permalink, null while nothing plays. */
val MiniPlayerState.mediaId: String? get() = contentPermalink

/** The playing content as the rail reads it (its mini player shows while it is non-null): its permalink. */
val MiniPlayerState.media: String? get() = contentPermalink
