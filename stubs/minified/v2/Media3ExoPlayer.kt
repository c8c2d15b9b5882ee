// Minified media3 name: v2.w_2 is androidx.media3.exoplayer.ExoPlayer.
package v2

typealias w_2 = androidx.media3.exoplayer.ExoPlayer

// Semi-named: PlayerBuilder is ExoPlayer.Builder.
typealias PlayerBuilder = androidx.media3.exoplayer.ExoPlayer.Builder

// n_2 is ExoPlayer.Builder, k_2 LoadControl, j_2 the BandwidthMeter of the preload manager builder.
typealias n_2 = androidx.media3.exoplayer.ExoPlayer.Builder

typealias k_2 = androidx.media3.exoplayer.LoadControl

typealias j_2 = androidx.media3.exoplayer.upstream.BandwidthMeter
