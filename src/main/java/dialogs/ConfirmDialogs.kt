/*
 * Shows an episode's description dialog. confirm passes a DescriptionContent and a fixed key to
 * h0.d_2.e, then hands the result to AppComposables.ConditionalDialog together with the visibility
 * state and a dismiss callback. DescriptionContent lays out the title, an optional image, the
 * description and a close button in a column spaced by the theme's gap. Every dismissal path shown
 * here calls onDismiss.
 */
package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.norrelor.android.resources.R
import minified.composeWith
import theme.LocalDimens
import ui.compose.AppComposables

object ConfirmDialogs {
    /**
     * The offline page's episode description (d_2.h; its sheet's description item raises
     * [visible]), in the first commit's AppComposables.ConditionalDialog: the episode's image,
     * [title] and [description]; the close button and a tap outside run [onDismiss].
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun confirm(
        imageUrl: String?,
        title: String,
        description: String?,
        visible: MutableState<Any?>,
        onDismiss: () -> Any?,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        val content = h0.d_2.e(-1208432337, DescriptionContent(imageUrl, title, description, onDismiss), currentComposer)
        // visible is cast to Boolean state for ConditionalDialog, and the wrapping lambda drops
        // whatever onDismiss returns.
        AppComposables.ConditionalDialog(visible as MutableState<Boolean>, { onDismiss() }, content, currentComposer, 0)
    }
}

/** The description dialog's body: image, title, description, and the close button. */
private class DescriptionContent(
    private val imageUrl: String?,
    private val title: String,
    private val description: String?,
    private val onDismiss: () -> Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(LocalDimens.current.gap)) {
            Text(title, style = MaterialTheme.typography.headlineSmall)
            // A null imageUrl skips the image and the gap that would follow it. The image has no
            // content description.
            if (imageUrl != null) AsyncImage(imageUrl, null, Modifier.size(96.dp))
            // A null description shows as empty text, so the close button keeps its place.
            Text(description.orEmpty())
            TextButton(onClick = { onDismiss() }, Modifier.align(Alignment.End)) { Text(stringResource(R.string.common_action_close)) }
        }
    }
}
