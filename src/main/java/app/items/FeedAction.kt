package app.items

/** The info tabs of a station page, in display order: its podcasts, its playlist, its schedule. */
enum class FeedAction {
    Podcasts,
    Playlist,
    Schedule,
}
