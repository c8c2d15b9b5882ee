package app.feed.data

import app.catalog.Podcast

/**
 * The selection a reloaded podcast gives the page (LoadContentState): its permalink, from which
 * playbackProgressFlow loads the header again.
 */
class UpdatePositionContinuation(private val viewModel: PodcastChaptersViewModel) : (Podcast) -> String? {
    override fun invoke(podcast: Podcast): String? = podcast.permalink
}
