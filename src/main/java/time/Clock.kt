package time

import android.content.Context
import app.config.NorrelorConfig
import app.device.isCarOrTvDevice as configIsCarOrTvDevice

/** The app's clock over the Android context and the config. */
class Clock(
    val context: Context,
    val config: NorrelorConfig,
) {
    /** True on Android Auto or a TV, where the app shows parts of itself as unavailable. */
    fun isCarOrTvDevice(): Boolean = config.configIsCarOrTvDevice()
}
