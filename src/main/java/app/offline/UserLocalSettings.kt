package app.offline

/** Crash counters kept in a user's LocalSettings row; lastCrash is epoch milliseconds. */
data class UserLocalSettings(
    val numberOfCrashes: Long,
    val lastCrash: Long?,
)
