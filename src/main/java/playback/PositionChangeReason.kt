package playback

/**
 * Why the playback position was reported. The position syncer branches on the ordinal: it saves
 * every 75th progression tick, saves at once on a state change and only resets its count for the
 * rest.
 */
enum class PositionChangeReason {
    PlaybackProgression,
    PlaybackStateChange,
    SeekCompleted,
    IsPreparing
}
