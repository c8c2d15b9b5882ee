package app.remote.content

/** A podcast episode as the content API sends it (see ItemDispatcher's episode cache). */
internal typealias AlbumItem = ChapterRemoteContent
