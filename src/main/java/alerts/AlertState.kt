package alerts

/** An alert to show in a sheet: its [content]. */
data class AlertState(val content: AlertContent)

/** An alert's texts; a [customTitle] replaces its own [title]. */
data class AlertContent(
    val title: String,
    val customTitle: String?,
    val subtitle: String?,
    val message: String,
)
