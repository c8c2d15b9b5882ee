package offline

/** ChapterDownloader's name for [PodcastRepository], which loads a chapter it has not stored. */
typealias RemoteChapterSource = PodcastRepository
