package time

import android.content.Context
import app.config.NorrelorConfig

/** The app's clock over the Android context and the config. */
class Clock(
    val context: Context,
    val config: NorrelorConfig,
)
