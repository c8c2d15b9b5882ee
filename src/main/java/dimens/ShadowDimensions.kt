package dimens

/** Card shadow geometry in dp: the inset taken off the shadow's height, and its corner radius. */
object ShadowDimensions {
    const val inset: Float = 8f
    const val cornerRadius: Float = 12f
}
