package app.config

/** Build flavors, as NorrelorConfig.flavor names them. */
object Flavor {
    const val FULL = "full"
}
