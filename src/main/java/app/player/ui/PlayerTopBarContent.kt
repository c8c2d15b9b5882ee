package app.player.ui

import V.o2_2
import V.a
import androidx.compose.runtime.Composable
import app.dialog.DialogComposable
import app.model.ValueSource

internal object PlayerTopBarContent : @Composable (o2_2) -> Unit {
    @Composable
    override operator fun invoke(state: o2_2) {
        // When state.a is not a ValueSource, nothing is shown and the composable draws nothing.
        val station = state.a as? ValueSource ?: return
        DialogComposable.show(station)
    }
}
