package controls

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.player.state.ActionPause
import app.playerstate.ExportState
import com.norrelor.android.resources.R
import minified.composeWith
import ui.compose.a_2

// The slots AppComposables.PlayerControls hands its panel (PlayerPanel), as composable lambdas.

/** The play/pause button, which sends ActionPause; kind 1 is the one PlayerControls builds. */
class PrimaryActionContent(private val isPlaying: Boolean, private val onPlayerEvent: (Any?) -> Unit, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        IconButton(onClick = { onPlayerEvent(ActionPause) }, modifier = Modifier.size(64.dp)) {
            Icon(
                painterResource(if (isPlaying) R.drawable.ic_mini_player_pause else R.drawable.ic_mini_player_play),
                contentDescription = stringResource(R.string.widget_play_pause),
            )
        }
    }
}

/**
 * The first commit's export button (AppComposables.ExportButton: the service's icon, which sends
 * ActionExport, spinning while the export runs), shown while the export is available and a service
 * is linked. It has no label of its own: it takes the car's export action's.
 */
class ExportActionContent(
    private val isExportAvailable: Boolean,
    private val exportState: ExportState,
    private val onExport: (Any?) -> Unit,
    private val onLockedClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        if (isExportAvailable && exportState != ExportState.NotIntegrated) {
            val exportLabel = when (exportState) {
                ExportState.Deezer -> stringResource(R.string.automotive_customAction_export_deezer)
                else -> stringResource(R.string.automotive_customAction_export_spotify)
            }
            Box(Modifier.semantics { contentDescription = exportLabel }) {
                a_2.ExportButton(isExportAvailable, exportState, onExport, onLockedClick, currentComposer, 0)
            }
        }
    }
}

/** A button shown while [isShown]: kind 0 the info button, kind 1 the sleep timer's. */
class ToggleActionContent(private val isShown: Boolean, val kind: Int, private val onClick: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        if (isShown) {
            when (kind) {
                0 -> IconButton(onClick = onClick) { Icon(Icons.Outlined.Info, contentDescription = null) }
                else -> TextButton(onClick = onClick) { Text(stringResource(R.string.timer)) }
            }
        }
    }
}
