package ui.tabs

/** The tabs of the favourites screen, in pager order. */
enum class ClickEvent {
    Stations,
    Podcasts;

    companion object {
        /** The tabs by pager index. */
        val tabs: List<ClickEvent> = entries
    }
}
