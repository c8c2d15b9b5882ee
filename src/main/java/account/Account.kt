package account

/** The stored account as PodcastItemsMapper reads it (its subscription is the session). */
typealias Account = app.player.state.PlayerState2
