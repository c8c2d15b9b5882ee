package app.channels

import ads.flow.StateHolder
import app.catalog.ChannelDto
import app.errors.NotSignedInException
import app.result.Result
import app.session.ReadyState

/**
 * Toggles a favourite: a saved source is removed, any other is added. Signed-out users get a
 * failure and no request is sent.
 */
class EventTracker(
    private val channelResolver: ChannelResolver,
    private val channelSettings: ChannelRefresher,
    private val channelMembership: ChannelMembership,
    private val userEventProvider: StateHolder,
) {
    suspend fun track(source: String): Result<List<ChannelDto>> {
        if (userEventProvider.store.state.value?.session !is ReadyState) {
            return NotSignedInException().toFailure()
        }
        return if (channelMembership.containsChannel(source)) {
            channelSettings.removeChannel(source)
        } else {
            channelResolver.resolveSource(source)
        }
    }

    /** The podcast page's name for [track] (its favourite toggle). */
    suspend fun fetch(source: String): Result<List<ChannelDto>> = track(source)

    /** ActionHandler's name for [track]. */
    suspend fun request(source: String): Result<List<ChannelDto>> = track(source)
}
