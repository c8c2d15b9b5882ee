package player

/** The player screen controller's name for the signed-in user's offline chapters. */
typealias OfflineChapterUpdate = offline.OfflineRepository
