package playback

/** Playback position. */
public data class PlaybackPosition(
  /** Mediaitem permalink. */
  public val permalink: String,
  /** Playback position. */
  public val position: Long,
  /** The reason why the position changed. */
  public val changeReason: PositionChangeReason,
  /** Whether the playback reaches the end of the media item and completes playing. */
  public val isFinished: Boolean,
  /** Whether the media item belongs to an ad. */
  public val isAd: Boolean,
)
