package colors

import androidx.compose.ui.graphics.Color

/** Colour of the drawn card shadow, as the packed value the draw calls take. */
object ShadowColors {
    val shadow: Long = Color(0x33000000).value.toLong()
}
