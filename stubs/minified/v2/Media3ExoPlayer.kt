// Minified media3 name: v2.w_2 is androidx.media3.exoplayer.ExoPlayer.
package v2

typealias w_2 = androidx.media3.exoplayer.ExoPlayer

// Semi-named: PlayerBuilder is ExoPlayer.Builder.
typealias PlayerBuilder = androidx.media3.exoplayer.ExoPlayer.Builder
