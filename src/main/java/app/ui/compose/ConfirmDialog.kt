package app.ui.compose

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import minified.composeWith

/**
 * A dialog with a title, [content] as its body, and confirm and dismiss buttons labelled
 * [confirmText] and [dismissText] (the sleep timer's dialog; ComposableDispatcher kind 2).
 * Dismiss and a tap outside both run [onDismissRequest].
 */
@Suppress("UNCHECKED_CAST")
fun confirmDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    title: String,
    confirmText: String,
    dismissText: String,
    content: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
) = composeWith(composer) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = { TextButton(onClick = onDismissRequest) { Text(dismissText) } },
        title = { Text(title) },
        text = { (content as @Composable () -> Unit)() },
    )
}
