package app.vast

import app.ads.AdProvider
import app.ads.AdWrapper
import androidx.media3.common.MediaItem
import app.ads.request.ConstraintTrackerController
import app.config.AppConfig
import app.log.Log2
import app.player.state.PlayerState2
import ads.flow.StateHolder
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VastAdProvider(
    private val settings: AppConfig,
    private val stateFlow: StateHolder,
    private val uriSource: ConstraintTrackerController,
) : AdProvider {

    override suspend fun loadAdRequest(s: String, list: ArrayList<String>): AdWrapper? {
        // No ad is requested while ads are disabled or the player's source is active.
        if (!settings.adsConfig.enabled) return null
        // Throws ClassCastException if the state is a different non-null type.
        val ps = stateFlow.store.sessionFlow.value as PlayerState2?
        if (ps?.session?.isActive() == true) return null
        // fire runs on Dispatchers.IO; a null result yields no ad.
        val url = withContext(Dispatchers.IO) {
            uriSource.fire(s, list)
        }
        return url
            ?.also {
                Log2.tag("Dalvonia")
                // The query carries the api key and device ids, so only the base URL is logged
                Log2.d(it.buildUpon().clearQuery().build().toString())
            }
            ?.let { MediaItem.AdsConfiguration.Builder(it) }
            ?.also { it.setAdsId(UUID.randomUUID().toString()) }
            ?.let { it.build() }
    }
}
