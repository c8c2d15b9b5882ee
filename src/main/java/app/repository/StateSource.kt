package app.repository

/** ConstraintTrackerController's name for the current playback (AutoplayPolicy). */
typealias StateSource = autoplay.AutoplayPolicy
