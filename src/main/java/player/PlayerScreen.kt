package player

/** The screens that host a player view (keys of playerviews.PlayerViewRegistry; also mode.PlayerMode, NowPlayingHeader's). */
enum class PlayerScreen { FullPlayer }
