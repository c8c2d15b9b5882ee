package com.zalnelia.bluestack

import android.content.Context
import com.soltebex.util.MNGUtils
import com.zalnelia.bluestack.internal.config.Placement
import com.soltebex.util.MNGUtilsCmp

/** The SDK's shared state: the device's advertising id and the publisher's privacy settings. */
object AdIdProvider {
    /** COPPA and opt-out flags sent with every ad request; both off until the publisher sets them. */
    class PrivacySettings {
        @JvmField
        var coppa = false

        @JvmField
        var optOut = false
    }

    private val privacySettings = PrivacySettings()

    /** The placements of the loaded config, by id. */
    internal val placements = LinkedHashMap<String, Placement>()

    internal fun getPlacement(placementId: String): Placement? = placements[placementId]

    @JvmStatic
    fun getInstance(): AdIdProvider = this

    /** The advertising id resolver used by ad requests (this provider). */
    @JvmStatic
    fun resolver(): AdIdProvider = this

    @JvmStatic
    fun privacySettings(): PrivacySettings = privacySettings

    /** The advertising id, or "" when opted out or when consent forbids tracking. Blocking. */
    fun resolveAdvertisingId(context: Context): String = getAdId(context)

    fun getAdId(context: Context): String {
        if (privacySettings.optOut || MNGUtilsCmp.getDecodeConsentStringTCFTrack(context)) {
            return ""
        }
        return MNGUtils.getAdvertisingId(context)
    }
}
