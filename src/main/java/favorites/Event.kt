package favorites

/** A one-off event of the favourites screen, handled by app.screen.ToastEventHandler. */
sealed interface Event

/** Off a car or TV, the sign-in button's answer: ToastEventHandler opens the sign-in graph. */
data object Back : Event

/** Show a short toast with a string resource. */
data class ShowToast(val messageRes: Int) : Event
