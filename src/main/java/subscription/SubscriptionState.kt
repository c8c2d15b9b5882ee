package subscription

/** The session the app runs under, as ToPostItemMapper names it (its state is the owner). */
typealias SubscriptionState = app.player.state.PlayerState2
