package app.errors

/** No signed-in session: the favourites calls fail with this before any request. */
typealias NotSignedInException = errors.NotReadyError
