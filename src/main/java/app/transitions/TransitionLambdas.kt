package app.transitions

/**
 * Offset lambdas of the mini player's slide transitions. Kind 21, the one the bar and the rail use
 * for entering and leaving, slides by the full height, so the player comes from and goes below
 * its slot.
 */
class TransitionLambdas(private val kind: Int) : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = fullHeight
}
