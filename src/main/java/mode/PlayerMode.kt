package mode

/** The player's layout; NowPlayingHeader draws its indicator in the full player's. */
enum class PlayerMode {
    FullPlayer,
}
