package app.offline

/** Where a chapter's audio download stands (see app.offline4.DownloadState). */
typealias DownloadStatus = app.offline4.DownloadState
