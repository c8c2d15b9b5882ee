// Minified media3 name: S2.LoadErrorHandlingPolicy is androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.
package S2

typealias LoadErrorHandlingPolicy = androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

// g_2 is DefaultBandwidthMeter; q_2 is ParsingLoadable.Parser.
typealias g_2 = androidx.media3.exoplayer.upstream.DefaultBandwidthMeter

typealias q_2 = androidx.media3.exoplayer.upstream.ParsingLoadable.Parser<Any?>
