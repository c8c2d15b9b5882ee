/*
 * Builds a PlayerJsBridge from IAB consent values in shared preferences, the app package name and
 * an advertising ID, and publishes it into a MutableState. Being a suspend function of a
 * CoroutineScope, it can be handed directly to an effect; invoking it simply runs load.
 */
package ads.player

import ads.config.VlybyAdConfig
import ads.player.bridge.AdSource
import ads.player.bridge.PlayerJsBridge
import android.content.Context
import app.ads3.AdvertisingIdProvider
import consent.CmpState
import regulation.GdprStatus
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ConsentStateLoader(
    private val variant: AdSource,
    private val adConfig: VlybyAdConfig,
    private val preferences: CmpState,
    private val context: Context,
    private val idFetcher: AdvertisingIdProvider,
    private val appName: String,
    private val cappingPolicy: AdRecord,
    private val callback: (() -> Unit)?,
    initialState: MutableState<PlayerJsBridge?>
) : suspend (CoroutineScope) -> Unit {
    private var resultState = initialState

    /** The ad banner's loader effect (UiHelpers.AdBanner): builds the bridge. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The when has no else branch, so a new AdSource value needs its own player type string
        // here.
        val playerType = when (variant) {
            AdSource.PLAY_STORE -> "googleplaystore"
            AdSource.PLAY_STORE_CORNER -> "googleplaystore_corner"
        }

        // A gdprApplies value of 1 maps to GDPR; 0, any other value, or absent preferences yield
        // null.
        val regulationType = when (preferences.sharedPreferences()?.getInt("IABTCF_gdprApplies", 0)) {
            1 -> GdprStatus.GDPR
            else -> {
                null
            }
        }

        // Absent preferences or a missing key both give an empty consent string.
        val consentString: String = preferences.sharedPreferences()?.getString(
            "IABTCF_TCString",
            ""
        ) ?: ""

        val appId = context.packageName
        // The bridge is built only after the advertising ID lookup returns.
        val advertisingId = idFetcher.fetchAdId()

        // Writing the state instead of returning the bridge lets composables observing it
        // recompose with the new bridge.
        resultState.value = PlayerJsBridge(
            appName, playerType, adConfig,
            regulationType, consentString, appId, advertisingId, cappingPolicy, callback
        )
    }
}
