package app.offline

/** Crash counters and the autoplay flag of a user's LocalSettings row; lastCrash is epoch milliseconds. */
data class UserLocalSettings(
    val numberOfCrashes: Long,
    val lastCrash: Long?,
    val autoplayEnabled: Boolean,
)
