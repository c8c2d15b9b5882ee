package app.sync

/** What started a continuity sync. */
enum class SyncTrigger {
    /** Playback moved on (the playback service's progress state). */
    PlaybackProgression,
}
