package app.ads

/** The last ad's start time (see ads.player.AdRecord). */
typealias AdRecord = ads.player.AdRecord
