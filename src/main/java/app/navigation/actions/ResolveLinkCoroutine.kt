/*
 * Passes a content item's imageUri to getMap on the resolver's image URL cache, and skips the call
 * when the URI is null.
 */
package app.navigation.actions

import app.feed.data.Content
import app.flow2.ImageUrlCache
import app.map.MapOverlay

suspend fun resolveLinkCoroutine(linkRepository: Content, linkResolver: MapOverlay) {
    val x = linkRepository.imageUri
    if (x != null) {
        (linkResolver.imageUrlCache as ImageUrlCache).getMap(x)
    }
}
