// Minified media3 names: P2.* are androidx.media3.exoplayer.source.preload types.
package P2

typealias c_2 = androidx.media3.exoplayer.source.preload.DefaultPreloadManager.Builder

typealias d_2 = androidx.media3.exoplayer.source.preload.DefaultPreloadManager

typealias i_2 = androidx.media3.exoplayer.source.preload.PreloadMediaSource
