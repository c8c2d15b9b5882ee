/*
 * Turns catalog items into Playable values for a given stream. Radios are built directly. Chapters
 * first fetch their page from the remote source, then pass through BuildMediaLambda, which calls
 * back into buildMedia. Any other item type yields a TypeMismatchError failure.
 */
package app.playback5

import app.catalog.CategoryItem
import app.catalog.Chapter
import app.catalog.Radio
import app.catalog.Stream
import app.error.TypeMismatchError
import app.image.cache.ImageCache
import app.paging.RemotePageSource
import app.playback.PlayableResolver
import app.playback6.MediaKind
import app.playback6.Playable
import app.player.state.fail
import app.player.state.mapResult
import app.result.Result
import app.result.Success

class PlaybackRepository(
    private val urlResolver: ImageCache,
    private val store: RemotePageSource,
) : PlayableResolver {
    suspend fun buildMedia(
        permalink: String,
        config: Stream,
        kind: MediaKind,
        title: String,
        logoPermalink: String?,
        tags: ArrayList<String>?,
        subtitle: String,
        startingPositionSeconds: Int?,
    ): Playable {
        // A failed image lookup yields a null icon rather than failing the whole media build.
        val imageUri = urlResolver.loadImageUri(logoPermalink, false).getOrNull()
        val tags = tags ?: emptyList()
        // Seconds become milliseconds; for example, 42 gives 42000. A null position stays null,
        // which is what the radio branch passes.
        val startingPositionMillis = startingPositionSeconds?.let { it * 1000L }
        return Playable(
            permalink,
            config,
            kind,
            title,
            subtitle,
            imageUri,
            tags = tags,
            startingPositionMillis = startingPositionMillis,
        )
    }

    override suspend fun resolve(
        item: CategoryItem,
        config: Stream,
    ): Result<Playable> {
        val playable =
            when (item) {
                is Radio -> {
                    val media =
                        buildMedia(
                            item.permalink,
                            config,
                            MediaKind.Radio,
                            item.name,
                            item.logo,
                            item.tags,
                            "",
                            null,
                        )
                    Success(media)
                }

                is Chapter -> {
                    // The chapter's own permalink fetches its podcast page, and the podcast's
                    // permalink then becomes the playable's subtitle inside BuildMediaLambda.
                    val chapters = store.fetchPage(item.permalink)
                    chapters.mapResult { BuildMediaLambda(this, item, config)(it) }
                }

                else -> fail(TypeMismatchError(item::class.qualifiedName, Playable::class.qualifiedName))
            }
        return playable
    }
}
