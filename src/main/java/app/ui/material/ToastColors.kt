package app.ui.material

import androidx.compose.ui.graphics.Color

/** Colours of the music-service toast; the lowered callers pass them packed. */
object ToastColors {
    val content: Long = Color.White.value.toLong()
}
