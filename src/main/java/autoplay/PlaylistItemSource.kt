package autoplay

import app.playback5.MediaResolver

/** Hands the status provider the media resolver. */
class PlaylistItemSource internal constructor(internal val itemRepository: MediaResolver)
