package app.session

/** The suspend lambda UserDeletionService maps a deletion response with. */
typealias DeletionResponseMapper = EventSuspendLambda
