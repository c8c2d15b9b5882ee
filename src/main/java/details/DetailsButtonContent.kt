package details

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.norrelor.android.resources.R
import minified.composeWith

/**
 * Lowered button content (row scope, composer, changed) of a page header's buttons
 * (UiHelper.actionButtonRow, expandedDetails): kinds 0 and 3 the listen button, which reads
 * "Now playing" while the page's content plays ([selected]); kinds 1 and 5 the favourite button, a
 * heart, filled while the content is a favourite ([selected]), labelled add or remove.
 */
class DetailsButtonContent(private val selected: Boolean, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = composeWith(composer as Composer) {
        if (kind == 0 || kind == 3) {
            Text(stringResource(if (selected) R.string.playable_action_nowPlaying else R.string.playable_action_listenNow))
        } else {
            Icon(
                if (selected) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                stringResource(if (selected) R.string.automotive_customAction_favorites_remove else R.string.automotive_customAction_favorites_add),
            )
        }
    }
}
