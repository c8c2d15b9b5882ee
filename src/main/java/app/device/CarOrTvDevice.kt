package app.device

import app.config.Environment
import app.config.NorrelorConfig

/** True when the app runs on Android Auto or a TV. */
fun NorrelorConfig.isCarOrTvDevice(): Boolean = environment == Environment.Auto || environment == Environment.Tv
