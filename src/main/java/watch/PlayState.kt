package watch

/** What the watch shows of playback: nothing loaded, or playing. */
enum class PlayState {
    NONE,
    PLAY,
}
