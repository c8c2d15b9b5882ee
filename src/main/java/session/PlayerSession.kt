package session

/** The player state holder is bound in Koin as the media3 player listener it is. */
typealias PlayerSession = androidx.media3.common.Player.Listener
