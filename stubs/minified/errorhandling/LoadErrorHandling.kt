// Invented package errorhandling: media3's LoadErrorHandlingPolicy.
package errorhandling

typealias LoadErrorHandlingPolicy = androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
