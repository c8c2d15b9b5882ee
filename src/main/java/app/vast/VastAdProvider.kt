package app.vast

import app.ads.AdProvider
import app.ads.AdWrapper
import app.ads.model.AdResponse
import app.ads.request.ConstraintTrackerController
import app.ads.request.constraintUpdater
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
        // constraintUpdater runs on Dispatchers.IO; a null result yields no ad.
        val url = withContext(Dispatchers.IO) {
            constraintUpdater(uriSource, s, list)
        }
        return url
            ?.also {
                Log2.tag("Dalvonia")
                // The query carries the api key and device ids, so only the base URL is logged
                Log2.d(it.buildUpon().clearQuery().build().toString())
            }
            ?.let { AdResponse(it, 12) }
            ?.also { it.id = UUID.randomUUID().toString() }
            ?.let { AdWrapper(it) }
    }
}
