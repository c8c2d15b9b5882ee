package app.ui.util

import app.config.AppConfig
import app.config.Environment

/** Device checks on the app's build environment. */
object UiUtils {
    @JvmStatic
    fun isCarDevice(config: AppConfig): Boolean = config.environment == Environment.Auto

    /** True on Android Auto as well as TV: callers store it as "car or TV". */
    @JvmStatic
    fun isTvDevice(config: AppConfig): Boolean = config.environment != Environment.Mobile
}
