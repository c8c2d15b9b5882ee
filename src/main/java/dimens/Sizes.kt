package dimens

/** Sizes in dp that the lowered rows read (UiHelpers.MediaItemRow). */
object Sizes {
    /** The height of an episode's progress bar, and the gap above its played mark. */
    @JvmField
    val progressHeight: Float = 4f
}
