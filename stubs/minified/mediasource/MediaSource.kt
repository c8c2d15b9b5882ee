// Invented package mediasource: media3 exoplayer source types.
package mediasource

typealias MediaSourceFactory = androidx.media3.exoplayer.source.MediaSource.Factory
