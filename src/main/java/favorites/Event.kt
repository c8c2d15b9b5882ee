package favorites

/** A one-off event of the favourites screen, handled by app.screen.ToastEventHandler. */
sealed interface Event

/** Leave the favourites screen. */
data object Back : Event

/** Show a short toast with a string resource. */
data class ShowToast(val messageRes: Int) : Event
