package app.config

/** Features that differ between builds. */
data class FeaturesAvailability(
    @JvmField val loginWithCode: Boolean,
    @JvmField val versionCheckReady: Boolean,
    @JvmField val castEnabled: Boolean,
)
