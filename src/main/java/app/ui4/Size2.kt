package app.ui4

/** The sleep timer length picked in the time dialog. */
data class Size2(val hours: Int, val minutes: Int)
