package login

/** One-off results of the login screen (ClickGuardLambda 1). */
sealed interface LoginEffect {
    /** Signed in. */
    object Completed : LoginEffect
}
