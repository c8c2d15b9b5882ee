package placeholder

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import minified.composeWith
import theme.LocalDimens

/**
 * A placeholder in place of a screen's content (AppUtils.noConnectionPlaceholder): [icon] over
 * [title] and [message], then a [buttonText] button that runs [onButton] when there is one, placed
 * at [alignment]. Its caller always leaves the two arguments after [alignment] out (bits 5 and 6
 * of [default]) and tells nothing of them.
 */
object Placeholders {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(
        modifier: Modifier,
        icon: ImageVector,
        title: String,
        message: String,
        alignment: Alignment,
        fifth: Any?,
        sixth: Any?,
        buttonText: String,
        onButton: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeWith(composer) {
        val dimens = LocalDimens.current
        Box(modifier, contentAlignment = alignment) {
            Column(
                Modifier.padding(dimens.edge),
                verticalArrangement = Arrangement.spacedBy(dimens.gap),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(icon, contentDescription = null)
                Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
                Text(message, textAlign = TextAlign.Center)
                if (onButton != null) Button(onClick = onButton) { Text(buttonText) }
            }
        }
    }
}
