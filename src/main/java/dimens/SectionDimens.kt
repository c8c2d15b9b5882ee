package dimens

/** A settings section's sizes in dp, as the lowered title reads them (AppUtils.sectionTitle). */
object SectionDimens {
    /** Above and below a section's title: the padding the settings page's titles had before (8). */
    @JvmField
    val verticalPadding: Float = 8f
}
