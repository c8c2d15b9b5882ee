package app.offline.storage

/** Directories under filesDir that hold downloaded chapters and their images. */
object OfflinePaths {
    const val CHAPTERS_DIRECTORY = "chapters"
    const val IMAGES_DIRECTORY = "images"
}
