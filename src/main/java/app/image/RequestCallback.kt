/*
 * Connects HTTP callbacks to a suspended coroutine and also serves as a one-argument function
 * whose behaviour is chosen by kind. The callback methods resume the continuation held in context
 * with either the response or the I/O error. As a function, kind 0 cancels the call held in
 * target. Kind 1 adds an item's permalink to a category page's selection set. Any other kind files
 * Category and Radio items into an ExploreViewModel's caches, keyed by the theme string. Invoke
 * always returns Unit.
 */
package app.image

import app.catalog.Category
import app.catalog.CategoryItem2
import app.catalog.Radio
import app.home.ExploreViewModel
import category.CategoryViewModel
import connection.HttpCallImpl
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import kotlinx.coroutines.CancellableContinuation
import logging.Log2
import pages.CategoryPage
import java.io.IOException

class RequestCallback(
    val kind: Int,
    val target: Any?,
    val context: Any?
) : HttpCallback, Function1<Any?, Any?> {

    override fun onFailure(call: HttpCall, exception: IOException) {
        // The continuation is resumed with an error only when the call was not cancelled.
        if (!(call as HttpCallImpl).isCanceled()) {
            (context as CancellableContinuation<Any?>).resumeWith(Result.failure(exception))
        }
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        (context as CancellableContinuation<Any?>).resumeWith(Result.success(response))
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                try {
                    (target as HttpCallImpl).cancel()
                } catch (e: Throwable) {
                    // Errors while cancelling are ignored.
                }
            }

            1 -> {
                // Each category id keeps an insertion-ordered set, so a permalink added twice is
                // stored once.
                val item = value as CategoryItem2
                (this.target as CategoryViewModel).selectionsByCategory
                    .getOrPut((context as CategoryPage).category.id()) { LinkedHashSet() }
                    .add(item.permalink)
            }

            else -> {
                val item = value as CategoryItem2
                val theme = context as String
                val exploreViewModel = target as ExploreViewModel

                // A Category becomes the current row for its theme and gets an empty station set
                // if it has none yet. Radio items that come later in the same theme attach to it.
                if (item is Category) {
                    exploreViewModel.playlistsCache[theme] =
                        item.permalink
                    exploreViewModel.stationsCache.getOrPut(item.permalink) { LinkedHashSet() }
                } else if (item is Radio) {
                    val contextAlbum = exploreViewModel.playlistsCache[theme]
                    if (contextAlbum != null) {
                        exploreViewModel.stationsCache.getOrPut(contextAlbum) { LinkedHashSet() }
                            .add(item.permalink)
                    } else {
                        Log2.logger.i("HomeViewModel: Radio ${item.permalink} found without row context in theme $theme")
                        exploreViewModel.stationsCache.getOrPut(theme) { LinkedHashSet() }
                            .add(item.permalink)
                    }
                }
            }
        }
        return Unit
    }

}
