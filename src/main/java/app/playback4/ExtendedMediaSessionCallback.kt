/*
 * Extends the session callback with media library browsing and search, answering each library
 * request with a loader object built around this callback. LoadCategoryChildren answers children,
 * LoadAndCacheItems answers a search, and LoadItems answers search results. The root and
 * subscriptions are answered at once, while the other requests run in scope and complete their
 * futures when the loader's coroutine finishes. Adding items goes through resolveChildren instead
 * of the base class's resolution.
 */
package app.playback4

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSession.ControllerInfo
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import app.playback.PermalinkQueueLoader
import app.browse.CategoryLoader
import browse.BrowseCache as QueryResolver
import browse.BrowseStore as QueryStore
import app.config.AppConfig
import app.paging.PageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.guava.future
import app.playback.PodcastQueueRepository
import app.playback2.ActionHandler
import app.search.SearchRepository
import app.dispatch.Dispatcher
import app.storage.LocalSource
import app.playback.RadioQueueUseCase
import autoplay.PlayableSourceBuilder
import norrelor.CategoryId

/**
 * Media session callback that resolves added media items through its own coroutine.
 */
class ExtendedMediaSessionCallback(
        scope: CoroutineScope,
        customActionHandler: ActionHandler,
        searchSource: SearchRepository,
        contentLoader: PageLoader,
        mediaResolver: PlayableSourceBuilder,
        configProvider: LocalSource,
        playlistSource: Dispatcher,
        searchQueueLoader: RadioQueueUseCase,
        browseQueueLoader: PodcastQueueRepository,
        resultQueueLoader: PermalinkQueueLoader,
        preferences: AppConfig,
        val queryStore: QueryStore,
        val categoryLoaders: QueryResolver,
        val queryLoader: CategoryLoader
) : MediaSessionCallback(
                scope,
                customActionHandler,
                searchSource,
                contentLoader,
                mediaResolver,
                configProvider,
                playlistSource,
                searchQueueLoader,
                browseQueueLoader,
                resultQueueLoader,
                preferences
        ), MediaLibraryService.MediaLibrarySession.Callback {

    /**
     * Both maps start empty and are keyed by media id; a put for an existing key replaces the
     * earlier list.
     */
    val pendingByMediaId = HashMap<String, List<MediaItem>>()
    val childrenByParentId = HashMap<String, List<MediaItem>>()

    /**
     * This overrides the base method, so onAddMediaItems in the base class also reaches
     * resolveChildren. The future completes with its list, or fails if it throws.
     */
    override fun addMediaItems(mediaSession: MediaSession, controller: ControllerInfo, mediaItems: ImmutableList<MediaItem>): ListenableFuture<MutableList<MediaItem>> {
        return scope.future { resolveChildren(mediaItems, this@ExtendedMediaSessionCallback) }
    }

    // A browser (Android Auto) gets the root node, its children through LoadCategoryChildren, and
    // search results through LoadAndCacheItems (notifies) and LoadItems (returns them).
    override fun onGetLibraryRoot(session: MediaLibraryService.MediaLibrarySession, browser: ControllerInfo, params: MediaLibraryService.LibraryParams?): ListenableFuture<LibraryResult<MediaItem>> {
        // The root is browsable but not playable, so a browser opens it through onGetChildren
        // rather than playing it. Its id is the Root category permalink.
        val metadata = MediaMetadata.Builder().setIsBrowsable(true).setIsPlayable(false).build()
        return Futures.immediateFuture(LibraryResult.ofItem(MediaItem.Builder().setMediaId(CategoryId.Root.permalink).setMediaMetadata(metadata).build(), params))
    }

    /**
     * page and pageSize are not passed on, so the loader alone decides which children are
     * returned.
     */
    override fun onGetChildren(session: MediaLibraryService.MediaLibrarySession, browser: ControllerInfo, parentId: String, page: Int, pageSize: Int, params: MediaLibraryService.LibraryParams?): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> =
        scope.future { LoadCategoryChildren(this@ExtendedMediaSessionCallback, parentId, params).load() }

    // A browser subscribes to the nodes it shows; the session keeps the subscription, so the
    // nodes' changes (BrowserCategoryController, notifyChildrenChanged) reach it.
    override fun onSubscribe(session: MediaLibraryService.MediaLibrarySession, browser: ControllerInfo, parentId: String, params: MediaLibraryService.LibraryParams?): ListenableFuture<LibraryResult<Void>> =
        Futures.immediateFuture(LibraryResult.ofVoid(params))

    /**
     * The void result is returned only after LoadAndCacheItems finishes; a browser then fetches
     * the items through onGetSearchResult with the same query.
     */
    override fun onSearch(session: MediaLibraryService.MediaLibrarySession, browser: ControllerInfo, query: String, params: MediaLibraryService.LibraryParams?): ListenableFuture<LibraryResult<Void>> =
        scope.future { LoadAndCacheItems(this@ExtendedMediaSessionCallback, query, session, browser, params).load() }

    /**
     * page and pageSize are not passed on here either, so LoadItems gets only the query and
     * params.
     */
    override fun onGetSearchResult(session: MediaLibraryService.MediaLibrarySession, browser: ControllerInfo, query: String, page: Int, pageSize: Int, params: MediaLibraryService.LibraryParams?): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> =
        scope.future { LoadItems(this@ExtendedMediaSessionCallback, query, params).load() }
}
