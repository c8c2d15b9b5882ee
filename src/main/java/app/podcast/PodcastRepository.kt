package app.podcast

import ads.flow.StateHolder
import app.channels.ChannelObserver
import app.feed.data.ChapterUiState
import app.feed.data.Content
import app.feed.data.Loading
import app.catalog.Podcast
import app.paging.AppResult
import app.paging.CountryStationSource
import app.playback.PlaybackRepository
import app.session.ReadyState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import playback.metadata.ChapterMetadata

/**
 * A podcast page's header: the podcast, whether it is a favourite, whether one of its chapters is
 * playing and whether the listener is signed in.
 */
class PodcastRepository(
    private val podcasts: CountryStationSource,
    private val favorites: ChannelObserver,
    private val playback: PlaybackRepository,
    private val session: StateHolder,
) {
    /** The podcast page's reload (LoadContentState): the podcast, fetched again. */
    suspend fun loadPodcast(permalink: String): AppResult<Podcast> = podcasts.fetchStations(permalink)

    /** Loading until the podcast loads (and while it fails to), then its Content, kept up to date. */
    fun content(permalink: String): Flow<ChapterUiState> = combine(
        flow { emit(podcasts.fetchStations(permalink).getOrNull()) },
        favorites.observeChannel(permalink),
        playback.state(),
        session.store.sessionFlow,
    ) { podcast, isFavorite, playing, user ->
        if (podcast == null) {
            Loading
        } else {
            val metadata = playing.metadata
            Content(
                permalink = podcast.permalink,
                imageUri = podcast.logo,
                name = podcast.name,
                description = podcast.description.orEmpty(),
                isFavorite = isFavorite,
                isPlaying = metadata is ChapterMetadata && metadata.podcastPermalink == podcast.permalink,
                isLoggedIn = user?.session is ReadyState,
            )
        }
    }
}
