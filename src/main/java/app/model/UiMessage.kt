package app.model

/**
 * A message for the app's snack bar, sent on snackBarStateEvents (GoPremiumViewModel): its id, its
 * text, and how long it shows at least and at most.
 */
data class UiMessage(
    val id: Int,
    val text: String,
    val minDurationMs: Long,
    val maxDurationMs: Long,
)
