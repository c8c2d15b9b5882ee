package autoplay

/**
 * The current playback that autoplay and the ad constraints follow (DependencyFactory 5 and 11,
 * the player controller): the AppSettings that PlaybackDefinitionFactory 18 registers.
 */
typealias AutoplayPolicy = AppSettings
