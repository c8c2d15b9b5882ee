package app.home

/** A station page info tab (see app.items.FeedAction). */
typealias CollectionAction = app.items.FeedAction
