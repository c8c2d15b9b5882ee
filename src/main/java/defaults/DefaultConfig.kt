package defaults

/** See config.DefaultConfig. */
typealias DefaultConfig = config.DefaultConfig
