package app.locale2

/** See config.DefaultConfig. */
typealias DefaultConfig = config.DefaultConfig
