package app.ui.util

/** MatchAudioLoader's name for [errors.GenericError]: a failure with its message. */
typealias ErrorFactory = errors.GenericError
