package offline

/** app.norlato.update.ServiceLookup's name (index 10) for the download trigger, ChapterDownloader. */
typealias OfflineDownloader = ChapterDownloader
