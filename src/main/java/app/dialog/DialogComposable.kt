package app.dialog

import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.model.ValueSource

/** The screens' snackbar (SnackbarSlots: SnackbarHost draws each shown message through it). */
object DialogComposable {
    /** One message: its text in the material snackbar. */
    @Composable
    fun show(source: ValueSource) {
        Snackbar {
            Text(source.message)
        }
    }
}
