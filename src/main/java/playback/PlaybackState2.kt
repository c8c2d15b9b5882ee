package playback

/** The player's state, as media3 reports it (Player.STATE_*). */
enum class PlaybackState2 {
    Idle,
    Buffering,
    Ready,
    Ended
}
