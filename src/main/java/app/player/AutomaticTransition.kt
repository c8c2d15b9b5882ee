package app.player

import n2.F_2

/**
 * Represents an automatic transition to a new media item.
 */
internal data class AutomaticTransition(val newMediaItem: F_2?) : Transition
