package mode

/** The player's layout, as NowPlayingHeader names it: the screens that host a player view. */
typealias PlayerMode = player.PlayerScreen
