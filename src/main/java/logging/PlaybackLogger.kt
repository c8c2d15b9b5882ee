package logging

/** PlaybackService's name for the offline chapters it watches (registered as OfflineRepository). */
typealias PlaybackLogger = offline.OfflineRepository
