package network

/** One-off results of the network screen (ClickGuardLambda 2). */
sealed interface NetworkEffect {
    object Completed : NetworkEffect
}
