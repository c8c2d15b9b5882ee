package selection

/** The playback service's name for the stream selection state. */
typealias SelectorRepository = app.selector.SelectorLoader
