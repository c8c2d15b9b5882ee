package timing

/**
 * The ad player's capping record under the name its callbacks use: they hand it on where the
 * polling takes an ads.player.AdRecord.
 */
typealias AdTiming = ads.player.AdRecord
