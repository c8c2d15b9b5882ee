package downloads

/** The playback service, as the downloaded-chapter watcher (FlowTransformCollector 25) reads it. */
typealias ChapterStateSource = app.playback8.PlaybackService
