package dividers

/** Sizes in dp of UiHelpers' plain surfaces. */
object DividerSizes {
    /** PaddedColoredSurface's side when its caller gives none. */
    @JvmField
    val defaultSize: Float = 48f
}
