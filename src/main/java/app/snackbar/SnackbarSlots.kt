package app.snackbar

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.player.ui.PreviewSingletons

/** The screens' snackbar slot: PlayerTopBarContent (a station's dialog), held by PreviewSingletons. */
object SnackbarSlots {
    @Suppress("UNCHECKED_CAST")
    val snackbar: @Composable (SnackbarData) -> Unit
        get() = PreviewSingletons.contentLambda as @Composable (SnackbarData) -> Unit
}
