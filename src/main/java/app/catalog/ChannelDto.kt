package app.catalog

/** A favourite (preset): a radio, podcast or category the user saved, keyed by its permalink. */
typealias ChannelDto = CategoryItem2
