package app.feed.data

/** Page event: the action needs a signed-in listener. */
data object LoginRequired
