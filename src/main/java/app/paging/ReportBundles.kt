package app.paging

import app.catalog.Chapter
import kotlinx.coroutines.coroutineScope

/** The chapter's page with its listening progress and download state, as the offline repository loads it. */
suspend fun ReportBundle.getEpisode(permalink: String): AppResult<Chapter> =
    coroutineScope { with(StationDetailsLoader(this@getEpisode, permalink)) { load() } }
