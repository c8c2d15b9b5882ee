package offline

import app.offline.download.PodcastFileCleaner

/** Reads downloaded chapter files; [fileCleaner] owns the files and their download work. */
class ContentParser(val fileCleaner: PodcastFileCleaner)
