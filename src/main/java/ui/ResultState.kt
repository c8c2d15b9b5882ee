package ui

/** A one-off message of a screen to its host: a toast (DisplayToast) or the sign-in prompt. */
interface ResultState

/** Asks the host to offer signing in, where an action needs an account. */
data object ResultLoading : ResultState
