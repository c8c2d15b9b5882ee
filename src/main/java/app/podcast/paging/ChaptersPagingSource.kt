/*
 * Pages through a podcast's chapters for Paging: load fetches one numbered page through
 * repository.context, reads the offline records from repository.clock once per page, and merges
 * each remote chapter with the record of the same permalink before building the page and its
 * neighbour keys.
 */
package app.podcast.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.catalog.Chapter
import app.paging.ReportPair
import app.remote.content.ChapterRemoteContent
import app.result.Failure
import app.result.Success
import app.util.CategoryNavigation

/**
 * A podcast's chapters, page by page from its page (numbered from 1); a page shorter than
 * [pageSize] is the last. Chapters kept offline are marked so.
 */
class ChaptersPagingSource(
    private val pageSize: Int,
    private val repository: ReportPair,
    private val podcastPermalink: String,
) : PagingSource<Int, Chapter>() {

    /** Pages of 10, as PodcastChaptersViewModel builds it. */
    constructor(repository: ReportPair, podcastPermalink: String) : this(10, repository, podcastPermalink)

    override fun getRefreshKey(state: PagingState<Int, Chapter>): Int? = state.anchorPosition?.let { anchorPosition ->
        val closestPage = state.closestPageToPosition(anchorPosition)
        // Page 3 has prevKey 2, so 2 plus 1 gives 3; page 1 has no prevKey, so its nextKey 2 minus
        // 1 gives 1.
        closestPage?.prevKey?.plus(1) ?: closestPage?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Chapter> {
        // A null key is the first load, which starts at page 1.
        val page = params.key ?: 1
        return when (val response = repository.context.fetchPageToCache(podcastPermalink, page)) {
            is Failure -> LoadResult.Error(response.error.toThrowable() ?: Throwable(response.error.toString()))
            is Success -> {
                val offline = repository.clock.loadItems()
                val chapters = response.value.filterIsInstance<ChapterRemoteContent>().map { content ->
                    val stored = offline.find { it.permalink == content.permalink }
                    // A chapter with no offline record gets position 0, unfinished and not
                    // downloaded.
                    CategoryNavigation.summarizeChapter(
                        content,
                        stored?.listenPositionSeconds?.toInt() ?: 0,
                        stored?.isFinished ?: false,
                        stored?.isDownloaded ?: false
                    )
                }
                // Page 3 with 7 of 10 chapters gives keys 2 and null.
                LoadResult.Page(
                    chapters,
                    if (page == 1) null else page - 1,
                    if (chapters.size < pageSize) null else page + 1
                )
            }
        }
    }
}
