// Invented media3 name: PlayerEventBus() is the playback module's LoadErrorHandlingPolicy,
// media3's DefaultLoadErrorHandlingPolicy.
package player

typealias PlayerEventBus = androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
