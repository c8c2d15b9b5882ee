package app.home

/** See Action. */
typealias Event = Action
