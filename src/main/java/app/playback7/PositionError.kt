package app.playback7

/** No signed-in session is ready, so no position is saved (see errors.NotReadyError). */
typealias PositionError = errors.NotReadyError
