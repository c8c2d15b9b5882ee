package app.model

/** A message the player screen shows: the text of a playback error the service reported. */
data class MediaQuery(val query: String? = null)
