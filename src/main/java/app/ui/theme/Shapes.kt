package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The artwork's shape (mini player). */
object AppShapes {
    val artwork: Shape = RoundedCornerShape(8.dp)
}

/** The shape of the scrim drawn over an item. */
object OverlayShapes {
    val overlay: Shape = RoundedCornerShape(8.dp)
}

/** The corner radius of the app's plain rounded backgrounds (a playback speed option's); dimens.Sizes' radius. */
val DefaultCornerRadius: Dp = dimens.Sizes.cornerRadius.dp
