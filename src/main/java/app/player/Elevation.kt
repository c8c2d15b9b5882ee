package app.player

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Material 3 elevation levels 0 to 5, in dp. */
private val levels = floatArrayOf(0f, 1f, 3f, 6f, 8f, 12f)

/** A shadow at Material elevation [level], clipped to [shape]. */
fun Modifier.elevated(level: Int, shape: Shape): Modifier = shadow(levels[level].dp, shape)
