package app.flows

/** The position tracker whose state the player screen follows (see playback2.ProgressTracker). */
typealias ProgressSource = playback2.ProgressTracker
