package downloads

/** The playback service, as the downloaded-chapter watcher (app.flow2.DownloadedChapterCollector) reads it. */
typealias ChapterStateSource = app.playback8.PlaybackService
