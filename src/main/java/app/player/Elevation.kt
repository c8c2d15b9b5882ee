package app.player

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Material 3 elevation levels 0 to 5, in dp. */
private val levels = floatArrayOf(0f, 1f, 3f, 6f, 8f, 12f)

/** A surface at Material elevation [level]: its shadow and its tonal colour, clipped to [shape]. */
@Composable
fun Modifier.elevated(level: Int, shape: Shape): Modifier =
    shadow(levels[level].dp, shape).background(MaterialTheme.colorScheme.surfaceColorAtElevation(levels[level].dp), shape)
