package app.player

/**
 * The podcast playback speeds the user picks from, slowest first; speed is the player's rate.
 * Cycling the speed goes to the next entry and wraps.
 */
enum class PlaybackSpeed(val speed: Float, val label: String) {
    Half(0.5f, "0.5x"),
    ThreeQuarters(0.75f, "0.75x"),
    Normal(1.0f, "1x"),
    OneAndQuarter(1.25f, "1.25x"),
    OneAndHalf(1.5f, "1.5x"),
    Double(2.0f, "2x");

    companion object {
        val options: List<PlaybackSpeed> get() = entries
    }
}
