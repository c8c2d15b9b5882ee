package app.offline4

// The names AppUtils.offlineChapterToMediaItem reads an offline chapter by.
val OfflineChapter.id: String get() = permalink

val OfflineChapter.title: String get() = chapterTitle

val OfflineChapter.subtitle: String get() = podcastTitle

val OfflineChapter.imageUrl: String? get() = imageUri
