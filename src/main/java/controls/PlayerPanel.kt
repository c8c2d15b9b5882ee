package controls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.player.icons.IconButtonLambda
import app.player.icons.SeekIconLambda
import app.player.state.ActionNext
import app.player.state.ActionPrevious
import com.norrelor.android.resources.R
import minified.composeWith

/**
 * The player's controls panel (the minified a.b_2.m, which AppComposables.PlayerControls calls): previous, the
 * rewind and skip-forward buttons around [primaryAction] (not for a live station), next; under them
 * [timerAction], the favourite, [exportAction], [infoAction] and [extraAction] when given.
 * `default` is the `$default` mask, which its caller leaves 0.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun PlayerPanel(
    modifier: Modifier,
    isPreviousEnabled: Boolean,
    isNextEnabled: Boolean,
    isLive: Boolean,
    isFavorite: Boolean,
    onPlayerEvent: (Any?) -> Unit,
    primaryAction: Function2<*, *, *>,
    exportAction: Function2<*, *, *>,
    infoAction: Function2<*, *, *>,
    timerAction: Function2<*, *, *>,
    extraAction: Function2<*, *, *>?,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeWith(composer) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onPlayerEvent(ActionPrevious) }, enabled = isPreviousEnabled) {
                Icon(painterResource(R.drawable.ic_mini_player_previous), contentDescription = null)
            }
            // The first commit's rewind and skip-forward buttons (SeekIconLambda 0 and 1).
            if (!isLive) remember(onPlayerEvent) { SeekIconLambda(0, onPlayerEvent) }(currentComposer, 0)
            (primaryAction as (Composer, Int) -> Unit)(currentComposer, 0)
            if (!isLive) remember(onPlayerEvent) { SeekIconLambda(1, onPlayerEvent) }(currentComposer, 0)
            IconButton(onClick = { onPlayerEvent(ActionNext) }, enabled = isNextEnabled) {
                Icon(painterResource(R.drawable.ic_mini_player_next), contentDescription = null)
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            (timerAction as (Composer, Int) -> Unit)(currentComposer, 0)
            // The first commit's favourite button (IconButtonLambda 1), which has no label of its own:
            // it takes the car's favourite action's.
            val favoriteLabel = stringResource(
                if (isFavorite) R.string.automotive_customAction_favorites_remove else R.string.automotive_customAction_favorites_add,
            )
            Box(Modifier.semantics { contentDescription = favoriteLabel }) {
                remember(isFavorite, onPlayerEvent) { IconButtonLambda(isFavorite, onPlayerEvent, 1) }(currentComposer, 0)
            }
            (exportAction as (Composer, Int) -> Unit)(currentComposer, 0)
            (infoAction as (Composer, Int) -> Unit)(currentComposer, 0)
            (extraAction as ((Composer, Int) -> Unit)?)?.invoke(currentComposer, 0)
        }
    }
}
