package app.paging

import app.player.state.mapResult
import app.remote.content.ChapterRemoteContent

/**
 * Loads a chapter's page for the memory cache, the way StationDetailsLoader and RemotePageSource
 * load it under the chapter's permalink.
 */
internal class ChannelLoadContinuation(
    private val context: ReportContext,
    private val permalink: String,
) : suspend () -> AppResult<ChapterRemoteContent> {
    override suspend fun invoke(): AppResult<ChapterRemoteContent> =
        context.settingsProvider.fetchItemToCache(permalink).mapResult { it as ChapterRemoteContent }
}
