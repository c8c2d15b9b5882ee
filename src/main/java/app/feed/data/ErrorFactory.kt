package app.feed.data

/** ToPostItemMapper's podcast header while no response has come yet. */
data object ErrorFactory
