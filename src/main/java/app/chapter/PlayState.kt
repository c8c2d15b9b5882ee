package app.chapter

/** The episode filter of a podcast page: all episodes or only the unplayed ones. */
enum class PlayState {
    All,
    Unplayed,
}
