package app.display

/** An event of the main screen: handled by the view model, or handed to the activity. */
interface DisplayEvent

/** A toast for the activity to show (DisplayToast). */
interface ToastPayload : DisplayEvent

/** Check whether the app can be used on this device, showing the unavailable toast if not. */
data object CheckUnavailable : DisplayEvent

/** Hides a toast that is showing. */
data object ClearToast : DisplayEvent

/** The flag that MainViewModel watches turned true. */
data object ReadyEvent : DisplayEvent
