package app.snackbar

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.player.ui.PreviewSingletons

/** The screens' snackbar slot: PlayerTopBarContent (a station's dialog), held by PreviewSingletons. */
object SnackbarSlots {
    // The held lambda takes the snack bar's data with a composer (a ComposableLambda of one parameter).
    val snackbar: @Composable (SnackbarData) -> Unit = { data -> PreviewSingletons.contentLambda.invoke(data, currentComposer, 0) }
}
