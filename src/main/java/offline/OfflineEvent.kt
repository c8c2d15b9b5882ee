package offline

/** A one-off event of the offline episodes screen, handled by app.screen.ToastEventHandler. */
sealed interface OfflineEvent

/** Leave the offline screen. */
data object OfflineBack : OfflineEvent

/** Show a short toast with a string resource. */
data class OfflineToast(val messageRes: Int) : OfflineEvent
