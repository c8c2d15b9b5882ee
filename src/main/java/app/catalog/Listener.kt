package app.catalog

import app.music.Album
import app.music.Artist

/**
 * The track a live radio is playing now; every field may be missing.
 */
data class Listener(
    val album: Album?,
    val artist: Artist?,
    val name: String?
)
