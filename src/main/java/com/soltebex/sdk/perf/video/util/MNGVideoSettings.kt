package com.soltebex.sdk.perf.video.util

import com.soltebex.sdk.perf.rewardedvideo.MAdvertiseReward
import org.json.JSONObject

/**
 * How a video ad plays (the response's "videoSettings"): its sound at start ("on", "auto" for the
 * ringer's, "muted"), whether it starts by itself, and the alpha of the blurred copy behind it.
 */
class MNGVideoSettings @JvmOverloads constructor(
    @JvmField var volumeMode: String? = "auto",
    @JvmField var autoPlay: Boolean = true,
    @JvmField var backgroundAlpha: String? = "0"
) {
    // The fields SettingsCreator's kind 6 reads from a parcel.
    @JvmField var allowCloseDelay: Int? = null
    @JvmField var allowCloseLabel: String? = null
    @JvmField var skipMessageDelay: Int? = null
    @JvmField var skipMessageLabel: String? = null
    @JvmField var title: String? = null
    @JvmField var reward: MAdvertiseReward? = null

    fun isAutoPlay(): Boolean = autoPlay

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject?): MNGVideoSettings = if (json == null) MNGVideoSettings() else MNGVideoSettings(
            json.optString("volume", "auto"),
            json.optBoolean("autoplay", true),
            json.optString("backgroundAlpha", "0")
        )
    }
}
