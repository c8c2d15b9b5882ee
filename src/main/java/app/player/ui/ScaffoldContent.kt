package app.player.ui

import G.l0_2
import G.v_2
import androidx.compose.runtime.Composable

internal object ScaffoldContent {
    // The scaffold body draws nothing.
    @Composable
    operator fun invoke(scope: v_2, padding: l0_2) {
    }
}
