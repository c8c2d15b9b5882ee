package player

/** The screens that host a player view (keys of playerviews.PlayerViewRegistry). */
enum class PlayerScreen { FullPlayer }
