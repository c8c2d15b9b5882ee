package app.suggestions

/** The favourites' shared store; the search view state is re-emitted when the favourites change. */
typealias SearchSuggestionSource = app.channels.ChannelStartupConfig
