// Minified media3 name: R2.p_2(context) is DefaultMediaSourceFactory.
package R2

typealias p_2 = androidx.media3.exoplayer.source.DefaultMediaSourceFactory
