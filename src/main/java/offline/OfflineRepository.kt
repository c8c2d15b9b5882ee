package offline

/**
 * The signed-in user's offline chapters as the car browse tree (downloads: reload the offline node
 * when their number changes), the playback service (source: reload the playing item once its
 * download finishes) and the podcast page (source: the episodes kept offline) read them.
 */
class OfflineRepository(val downloads: OfflineChapterStore) {
    val source: OfflineChapterStore get() = downloads
}
