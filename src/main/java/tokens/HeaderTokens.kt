package tokens

/** The now-playing texts' sizes in dp, as the lowered ComposeHelpers.TrackTexts reads them. */
object HeaderTokens {
    /** The gap between the title, subtitle and description: 4, the value TrackTexts' own comment works with. */
    @JvmField
    val textSpacing: Float = 4f
}
