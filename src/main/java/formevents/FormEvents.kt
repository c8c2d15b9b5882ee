package formevents

/** What a form reports to its view model. */
sealed interface FormEvent

/** Send the form. */
data object SubmitEvent : FormEvent

/** Leave the form without sending it. */
data object CancelEvent : FormEvent
