package service

/** The playback module's name for the app's player. */
typealias AppPlayer = app.player.service.NorrelorPlayer
