package app.player.sheet

/** The item an options sheet is open for; [id] keys its options. */
data class SheetTarget(val id: String)

/** The options a sheet offers for one item, in order. */
data class SheetOptions(val options: List<String>)
