package dividers

/** Sizes in dp of UiHelpers' plain composables. */
object DividerSizes {
    /** PaddedColoredSurface's (a circular progress indicator's) side when its caller gives none: material3's own. */
    @JvmField
    val defaultSize: Float = 40f
}
