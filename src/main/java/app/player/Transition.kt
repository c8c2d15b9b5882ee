package app.player

/** A change of the current media item that the player state holder reports. */
interface Transition
