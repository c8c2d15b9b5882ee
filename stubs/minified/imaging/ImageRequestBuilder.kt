// Invented library name: imaging.ImageRequestBuilder is coil's ImageRequest.Builder; its setters
// written as properties, and ImageLoader.execute.
package imaging

import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.ImageResult

typealias ImageRequestBuilder = ImageRequest.Builder

/** ImageRequest.Builder.data(..) */
var ImageRequest.Builder.data: Any?
    get() = build().data
    set(value) {
        data(value)
    }

/** Memory and disk cache policies: ENABLED or DISABLED. */
var ImageRequest.Builder.cacheEnabled: Boolean
    get() = build().memoryCachePolicy.readEnabled
    set(value) {
        val policy = if (value) CachePolicy.ENABLED else CachePolicy.DISABLED
        memoryCachePolicy(policy)
        diskCachePolicy(policy)
    }

/** ImageLoader.execute(request) */
suspend fun ImageLoader.ExecuteImageRequest(request: ImageRequest): ImageResult = execute(request)
