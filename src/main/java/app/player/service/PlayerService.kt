package app.player.service

/** The metadata collector's name for the app's player. */
typealias PlayerService = NorrelorPlayer
