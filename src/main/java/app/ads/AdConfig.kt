package app.ads

/** The corner ad's configuration (MainState.cornerAdsConfig). */
typealias AdConfig = ads.config.VlybyAdConfig
