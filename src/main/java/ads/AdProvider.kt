package ads

/** The ad provider under the names the playback code imports. */
typealias AdProvider = app.ads.AdProvider
typealias VastProvider = app.ads.AdProvider
