package offline

/** A one-off event of the offline episodes screen, handled by app.screen.ToastEventHandler. */
sealed interface OfflineEvent

/** Off a car or TV, the sign-in button's answer (AutomotiveAvailabilityJob): ToastEventHandler opens the sign-in graph. */
data object OfflineBack : OfflineEvent

/** Show a short toast with a string resource. */
data class OfflineToast(val messageRes: Int) : OfflineEvent
