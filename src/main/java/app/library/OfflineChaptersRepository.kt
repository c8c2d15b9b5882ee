package app.library

/** PodcastChaptersViewModel's name for offline.OfflineRepository. */
typealias OfflineChaptersRepository = offline.OfflineRepository
