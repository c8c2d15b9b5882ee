/*
 * Resolves a permalink into a Playable by branching on the ordinal of the media kind derived from
 * the permalink. One branch memoises a lookup in the source registry's cache under a
 * permalink/stream key. Another serves a downloaded chapter straight from the offline store, or
 * else pairs two remote fetches. Any other kind is loaded through the match audio loader after a
 * support check.
 */
package app.playback5

import android.net.Uri
import app.catalog.Stream
import app.error.TypeMismatchError
import app.feed.emitSuspendLambda
import app.feed.fetchSuspendLambda
import app.feed.firstItemSuspendLambda
import app.feed.pairSuspendLambda
import app.feed.SourceRegistry
import app.permalink.PermalinkChecks
import app.playback6.MediaKind
import app.playback6.Playable
import app.player.state.fail
import app.proxy.getOrLoadCachedItem
import app.result.Result
import app.result.Success
import app.ui.toMediaKind
import continuations.MatchAudioLoader
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import offline.ItemFinder

class MediaResolver(
    private val sourceRegistry: SourceRegistry,
    private val remoteSource: ItemFinder,
    private val localSource: MatchAudioLoader,
    permalinkChecks: PermalinkChecks,
) {
    /**
     * Resolves a permalink to a playable item: a cached lookup, a downloaded chapter,
     * a remote chapter combined with its podcast, or a direct load for other supported permalinks.
     */
    suspend fun findMedia(permalink: String, stream: Stream?): Result<Playable> {
        when (permalink.toMediaKind().ordinal) {
            6 -> {
                // A null stream and a stream with an empty permalink produce the same key. For
                // example, permalink "p" gives "p:" in both cases, and "p:s" when the stream
                // permalink is "s".
                val streamPermalink = stream?.permalink ?: ""
                val key = "$permalink:$streamPermalink"
                return getOrLoadCachedItem(
                    cache = sourceRegistry.cache,
                    key = key,
                    fetchLambda = { firstItemSuspendLambda(sourceRegistry, permalink, stream) as Result<Playable> },
                )
            }

            1 -> {
                val offlineChapter =
                    remoteSource.findByPermalink(
                        permalink,
                    )
                // Only a downloaded chapter is played locally; a missing or not-yet-downloaded one
                // falls through to the remote fetch below.
                if (offlineChapter != null && offlineChapter.isDownloaded) {
                    // A downloaded chapter is assumed to carry a file URI; a null one throws here.
                    // The URI becomes the stream permalink, so playback reads the local file.
                    val filePermalink = offlineChapter.offlineFileUri!!
                    val config =
                        Stream(
                            permalink = filePermalink,
                            logo = "",
                            id = 0,
                            name = "mp3",
                            format = "mp3",
                            bitRate = 0,
                            width = 0,
                            height = 0,
                            official = true,
                            bt = false,
                        )
                    val offlineMedia =
                        Playable(
                            permalink = offlineChapter.permalink,
                            stream = config,
                            type = MediaKind.Chapter,
                            title = offlineChapter.podcastTitle,
                            subtitle = offlineChapter.chapterTitle,
                            iconUri = offlineChapter.imageUri?.let { Uri.parse(it) },
                            tags = emptyList(),
                            startingPositionMillis =
                                if (offlineChapter.isFinished) {
                                    0L
                                } else {
                                    // Stored seconds become milliseconds; for example, 90 s gives
                                    // 90000 ms. A finished chapter starts at 0.
                                    offlineChapter.listenPositionSeconds * 1000L
                                },
                        )
                    return Success(offlineMedia)
                }
                // combine produces a value only after both flows have emitted. first() then takes
                // the first pair that pairSuspendLambda produces and cancels both flows. The cast
                // to Result<Playable> is unchecked at runtime because of type erasure.
                return combine(
                    flow<Result<*>> { fetchSuspendLambda(sourceRegistry, permalink) },
                    flow<Result<*>> { emitSuspendLambda(permalink, sourceRegistry, null) },
                ) { c, d -> pairSuspendLambda(c, d, sourceRegistry) }.first() as Result<Playable>
            }

            else -> {
                // An unsupported permalink yields a failed result carrying a TypeMismatchError
                // instead of reaching the loader.
                if (!PermalinkChecks.isSupported(permalink)) {
                    return fail(TypeMismatchError(permalink, Playable::class.qualifiedName))
                }
                return localSource.loadMatchAudio(permalink)
            }
        }
    }
}
