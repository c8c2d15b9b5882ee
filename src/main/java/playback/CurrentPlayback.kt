package playback

/** Information about the mediaItem associated with the current playback. */
public data class CurrentPlayback(
  public val permalink: String,
  public val isPlaying: Boolean,
  public val position: Long,
  public val duration: Long,
  public val state: PlaybackState2,
  public val isAd: Boolean,
)
