package autoplay

/** The playback module's autoplay state; built once the player controller resolves. */
class AutoplayStateHolder
