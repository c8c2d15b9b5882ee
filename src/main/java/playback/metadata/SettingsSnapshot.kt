/*
 * Gives PlaybackMetadata a second name, SettingsSnapshot, in playback.metadata; both are one type.
 */
package playback.metadata

typealias SettingsSnapshot = PlaybackMetadata
