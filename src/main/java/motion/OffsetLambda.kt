package motion

/** The navigation rail's name for the mini player's slide offsets. */
typealias OffsetLambda = app.transitions.TransitionLambdas
