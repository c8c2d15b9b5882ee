package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The loading state of a screen or an overlay: a spinner centred in the space given. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** A spinner of the given size and colour, in place of an icon. */
@Composable
fun LoadingIndicator(size: Dp, color: Color) {
    CircularProgressIndicator(Modifier.size(size), color = color, strokeWidth = size / 8)
}
