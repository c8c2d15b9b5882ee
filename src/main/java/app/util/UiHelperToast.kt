package app.util

/** The member of UiHelper (app/util/UiHelper.kt, a merged file left out of the build) that ComposeLambda reads. */
object UiHelper {
    // Cache of the music-service toast's Deezer icon (ComposeLambda 11).
    @JvmField
    var toastDeezer: androidx.compose.ui.graphics.vector.ImageVector? = null
}
