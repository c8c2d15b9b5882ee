package form

/**
 * A form's state: where it stands, the content it shows (null before there is any), whether that
 * content was used up, and whether a change waits to be confirmed.
 */
data class FormState(
    val status: FormStatus,
    val content: Any?,
    val consumed: Boolean,
    val pending: Boolean,
)

/** Where a form stands; only a FormReady form is submitted. */
sealed interface FormStatus

/** Every field holds a valid value. */
data object FormReady : FormStatus
