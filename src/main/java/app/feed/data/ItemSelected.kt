package app.feed.data

/** A menu entry picked, by its id (MenuEntryClickHandler). */
data class ItemSelected(val id: String)
