package signup

/** One-off results of the sign-up screen (ClickGuardLambda 0). */
sealed interface SignUpEffect {
    /** Signed up and signed in. */
    object Completed : SignUpEffect
}
