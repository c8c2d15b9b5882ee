package app.resumption

/** What the player saves for resumption: the media id, its stream URI and the position in ms. */
data class ResumptionData(
    val mediaId: String,
    val streamUri: String,
    val playbackPosition: Long,
)
