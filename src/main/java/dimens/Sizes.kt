package dimens

/** Sizes in dp that the lowered rows read (UiHelpers.MediaItemRow; PulsingText; GeneralUtils and UiHelper as sizes.AppSizes). */
object Sizes {
    /** The height of an episode's progress bar, and the gap above its played mark. */
    @JvmField
    val progressHeight: Float = 4f

    /** A text field's corner radius, a card's elevation and a label's gap (GeneralUtils). */
    @JvmField
    val cornerRadius: Float = 12f

    @JvmField
    val cardElevation: Float = spacing.Spacing.cardElevation.value

    @JvmField
    val smallSpacing: Float = 8f

    /** The gap between a country's flag and its name (UiHelper.countryItem). */
    @JvmField
    val countrySpacing: Float = 4f

    /** The gap between the login code's cells (UiHelpers.PulsingText). */
    @JvmField
    val charSpacing: Float = 8f
}
