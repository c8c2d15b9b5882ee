package image.cache

import android.net.Uri
import image.request.ImageRequest

class UriCacheKeyGenerator : CacheKeyGenerator {
    // Resource URIs are keyed with the night-mode bits (0x30) of the UI mode.
    override fun key(value: Any, request: ImageRequest): String =
        if ((value as Uri).scheme != "android.resource") {
            // Resource URIs in night mode get the suffix "-32", because 0x20 is 32.
            value.toString()
        } else {
            "$value-${request.context.resources.configuration.uiMode.and(0x30)}"
        }
}
