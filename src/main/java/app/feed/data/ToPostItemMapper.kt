/*
 * Builds one screen item for the post from the connection state, the stored response, playback and
 * subscription. The connectivity checks come first, so a placeholder wins over any response.
 */
package app.feed.data

import app.player.PlayerState2
import connection.ConnectionSnapshot
import connection.ConnectionState
import errors.InvalidStateError
import playback.metadata.ChapterMetadata
import result.Failure
import result.Result
import result.Success
import subscription.ReadyState
import subscription.SubscriptionState

class ToPostItemMapper(
    private val response: Result<*>?,
    private val repository: PodcastChaptersViewModel
) {
    operator fun invoke(
        isPostCurrentlyPlaying: Boolean,
        loadResult: ConnectionState?,
        settings: PlayerState2,
        user: ChapterMetadata?,
        subscriptionState: SubscriptionState?
    ): Any {
        // Example: a snapshot with isConnected false gives PostPlaceholder(true).
        if (loadResult is ConnectionSnapshot && !loadResult.isConnected) {
            return PostPlaceholder(true)
        }
        // Any other state, including null, gives PostPlaceholder(false).
        if (loadResult !is ConnectionSnapshot) {
            return PostPlaceholder(false)
        }
        if (response == null){
            // This returns the ErrorFactory object itself, not a built item.
            return ErrorFactory
        }
        when (response) {
            is Failure -> {
                return PostPlaceholder(isError = false)
            }

            is Success<*> -> {
                // A Success whose value is not Content throws ClassCastException here.
                val content = response.value as Content
                // This is true only when the playing chapter belongs to this podcast and the
                // player is playing.
                val isPostPlaying = user?.podcastPermalink == repository.podcastPermalink && settings.isPlaying
                // A null subscriptionState counts as not subscribed.
                val isSubscribed = subscriptionState?.state is ReadyState
                return Content(content.permalink, content.imageUri, content.name, content.description,
                    isPostCurrentlyPlaying, isPostPlaying, isSubscribed)
            }

            else -> throw InvalidStateError()
        }

    }

}
