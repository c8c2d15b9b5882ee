package app.player.ui

import V.o2_2
import V.a
import androidx.compose.runtime.Composer
import app.dialog.DialogComposable
import app.model.ValueSource
import minified.composeWith

// The snack bar's content slot (PreviewSingletons hands it to composableLambdaInstance, which calls
// it with the composer).
internal object PlayerTopBarContent : (o2_2, Composer, Int) -> Unit {
    override operator fun invoke(state: o2_2, composer: Composer, changed: Int) = composeWith(composer) {
        // When state.a is not a ValueSource, nothing is shown and the composable draws nothing.
        val station = state.a as? ValueSource ?: return@composeWith
        DialogComposable.show(station)
    }
}
