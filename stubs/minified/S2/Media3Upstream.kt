// Minified media3 name: S2.LoadErrorHandlingPolicy is androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.
package S2

typealias LoadErrorHandlingPolicy = androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
