package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.norrelor.android.resources.R
import minified.composeWith
import theme.LocalDimens

object ConfirmDialogs {
    /**
     * The offline page's episode description (d_2.h; its sheet's description item raises
     * [visible]): the episode's image, [title] and [description]; the close button and a tap
     * outside run [onDismiss].
     */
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
        if (visible.value == true) {
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.common_action_close)) } },
                title = { Text(title) },
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(LocalDimens.current.gap)) {
                        if (imageUrl != null) AsyncImage(imageUrl, null, Modifier.size(96.dp))
                        Text(description.orEmpty())
                    }
                },
            )
        }
    }
}
