package app.flow2

import actions.PrimaryAction
import actions.SecondaryAction
import actions.UserAction
import bookmarks.Bookmark
import episodes.EpisodePagingViewModel
import library.BookmarkStatusViewModel
import search.EmptySearch
import search.SearchQuery
import app.search2.SearchViewModel
import processing.ActionProcessor
import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/*
 * FlowTransformCollector's kinds 0 (a text through app.flow2.StringMapper), 15 (paged episodes through
 * episodes.EpisodePagingViewModel.toListItem), 18 (actions.UserAction through
 * processing.ActionProcessor's handler), 22 (library.BookmarkStatusViewModel's bookmarks with
 * their status) and 24 (a search query with the search view model's settings.isOfflineMode, which
 * app.search2.SearchViewModel does not hold), moved here unchanged: these names exist nowhere in the tree, under these names or
 * others, and nothing builds a FlowTransformCollector, so no caller tells what they are. This file
 * stays out of the build (build/excluded.txt).
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun FlowTransformCollector.emitWaitingKind(value: Any?) {
        when (kind) {
            0 -> {
                val text = value as String?
                val collector = target as FlowCollector<Any?>
                collector.emit((source as StringMapper).map(text))
            }
            15 -> {
                val pagingData = value as PagingData<Any>
                val viewModel = source as EpisodePagingViewModel
                val mapped = pagingData.map { item -> viewModel.toListItem(item) }
                (target as FlowCollector<Any?>).emit(mapped)
            }
            18 -> {
                val action = value as UserAction
                val handler = (source as ActionProcessor).handler
                val collector = target as FlowCollector<Any?>
                // With no else branch this compiles only while PrimaryAction and SecondaryAction
                // cover every UserAction.
                val result = when (action) {
                    is PrimaryAction -> handler.handlePrimary(action)
                    is SecondaryAction -> handler.handleSecondary(action)
                }
                collector.emit(result)
            }
            22 -> {
                val bookmarks = value as List<*>
                val collector = target as FlowCollector<Any?>
                val withStatus = bookmarks.map { item ->
                    val bookmark = item as Bookmark
                    // Each first() suspends until that bookmark's status arrives; bookmarks are
                    // handled one after another and nothing is emitted until all have a status.
                    val status = (source as BookmarkStatusViewModel).repository.observeStatus(bookmark.id).first()
                    Pair(bookmark, status)
                }
                collector.emit(withStatus)
            }
            24 -> {
                val query = value as String?
                val state = if (!query.isNullOrEmpty()) {
                    SearchQuery(query, (source as SearchViewModel).settings.isOfflineMode)
                } else {
                    EmptySearch
                }
                (target as FlowCollector<Any?>).emit(state)
            }
        }
}
