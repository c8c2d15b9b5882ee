package notices

/** A notice shown in a sheet: its title, subtitle and message. */
data class Notice(
    val title: String,
    val subtitle: String?,
    val message: String,
)
