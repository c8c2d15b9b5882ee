package com.zalnelia.bluestack

import android.content.Context
import app.ads.AdParams
import com.soltebex.util.MNGUtils
import com.zalnelia.bluestack.internal.config.ConfigRepository
import com.zalnelia.bluestack.internal.config.Placement
import com.soltebex.util.MNGSharedPreferences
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

    /**
     * The advertising id's flags: limited when the device limits ad tracking (as the id's info
     * last said), disabled when the publisher opted out.
     */
    class AdIdFlags(@JvmField val limited: Boolean, @JvmField val disabled: Boolean)

    private val privacySettings = PrivacySettings()

    /** Set from the advertising id's info each time it is read (MNGUtils.getAdvertisingId). */
    @Volatile
    @JvmField
    var limitAdTracking = false

    /** Resolves and caches the advertising id for ad requests (AdParams.resolveAdvertisingId). */
    private val resolver = AdParams("", 5)

    /** The placements of the loaded config, by id. */
    internal val placements = LinkedHashMap<String, Placement>()

    internal fun getPlacement(placementId: String): Placement? = placements[placementId]

    @JvmStatic
    fun getInstance(): AdIdProvider = this

    /** The SDK's config loader (BlueStack's start and reInitialize). */
    internal fun getConfigRepository(context: Context): ConfigRepository = ConfigRepository(MNGSharedPreferences(context))

    /** The advertising id resolver used by ad requests. */
    @JvmStatic
    fun resolver(): AdParams = resolver

    @JvmStatic
    fun adIdFlags(): AdIdFlags = AdIdFlags(limitAdTracking, privacySettings.optOut)

    @JvmStatic
    fun privacySettings(): PrivacySettings = privacySettings

    fun getAdId(context: Context): String {
        if (privacySettings.optOut || MNGUtilsCmp.getDecodeConsentStringTCFTrack(context)) {
            return ""
        }
        return MNGUtils.getAdvertisingId(context)
    }
}
