/*
 * Fetches a channel page and converts each entry to an audio program, dropping entries whose
 * conversion yields null.
 */
package app.paging

import app.network.urls.PageRepository
import app.player.state.mapResult

class DetailSource(private val api: PageRepository) {
    suspend fun fetchDetails(channelId: String): AppResult<List<AudioProgram>> =
        api.fetchChannelPage(channelId).mapResult { r -> r.mapNotNull { it.toAudioProgram() } }
}
