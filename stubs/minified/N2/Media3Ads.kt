// Minified media3 names: N2 is androidx.media3.exoplayer.source.ads (M2 is exoplayer.source, P2
// source.preload). N2.a_2 is its AdsLoader: the optional loader handed to ChapterMediaSourceFactory
// and attached to the built player.
package N2

typealias a_2 = androidx.media3.exoplayer.source.ads.AdsLoader

// Semi-named: PlayerAttachment is the same optional AdsLoader (PlaybackDefinitionFactory 8 and 14).
typealias PlayerAttachment = androidx.media3.exoplayer.source.ads.AdsLoader

/** AdsLoader.setPlayer: the loader follows this player. */
fun PlayerAttachment.attachPlayer(player: androidx.media3.common.Player?) = setPlayer(player)
