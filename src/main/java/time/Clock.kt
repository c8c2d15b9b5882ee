package time

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.config.NorrelorConfig
import app.device.isCarOrTvDevice as configIsCarOrTvDevice

/** The app's clock over the Android context and the config. */
class Clock(
    val context: Context,
    val config: NorrelorConfig,
) {
    /** True on Android Auto or a TV, where the app shows parts of itself as unavailable. */
    fun isCarOrTvDevice(): Boolean = config.configIsCarOrTvDevice()

    /** ExploreViewModel's name: no banners on a car or TV. */
    fun isActive(): Boolean = isCarOrTvDevice()

    /** The favourites screen's name: on a car or TV it shows the unavailable message. */
    fun isOnline(): Boolean = isCarOrTvDevice()

    /** The podcast page's name: on a car or TV it says an account is required instead of asking to sign in. */
    fun requiresAccount(): Boolean = isCarOrTvDevice()

    /** The offline screen's name: its auth button only shows the unavailable message on a car or TV. */
    fun isUnavailable(): Boolean = isCarOrTvDevice()

    /** The home's name: a premium-only station on a car or TV shows the premium-account message. */
    fun requiresPremium(): Boolean = isCarOrTvDevice()

    /** MainViewModel sends its ReadyEvent when this is true: the app runs on a car or TV. */
    val favorites: Flow<Boolean> get() = flowOf(isCarOrTvDevice())
}
