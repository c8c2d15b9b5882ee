package images

import app.image.cache.ImageCache

/** The image cache, which names an image URL's artwork by a provider URI. */
typealias ImageUriResolver = ImageCache

suspend fun ImageUriResolver.resolve(url: String?, preview: Boolean) = loadImageUri(url, preview)
