package app.player

/** What a playback error was about: the live window fell behind, the source failed, or other. */
enum class PlaybackErrorKind {
    BehindLiveWindow,
    Source,
    Other
}
