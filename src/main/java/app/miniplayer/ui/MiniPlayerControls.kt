package app.miniplayer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.miniplayer.MiniPlayerState
import app.proxy.ClickableButton
import com.norrelor.android.resources.R
import minified.packed
import theme.LocalDimens

/**
 * The mini player's previous, play/pause and next buttons (LoginComposeLambda kind 2, whose file
 * stays out of the build): each click sends its MiniPlayerEventLambda (19, 20, 21) to [onEvent].
 * Previous and next are enabled by the state's hasPrevious/hasNext; play/pause shows the pause
 * icon while playing and a spinner while loading. Each button is described by the widget's label
 * for the same button.
 */
@Composable
fun MiniPlayerControls(state: MiniPlayerState, onEvent: Function1<*, *>) {
    val padding = LocalDimens.current.padding
    // A third of the theme padding on the sides, half of it below.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = padding / 3).padding(bottom = padding / 2),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        val previous = remember(onEvent) { MiniPlayerEventLambda(19, onEvent) }
        controlButton(previousIcon, stringResource(R.string.widget_previous), loading = false, enabled = state.hasPrevious, onClick = previous)
        val playPause = remember(onEvent) { MiniPlayerEventLambda(20, onEvent) }
        controlButton(if (state.isPlaying) pauseIcon else playIcon, stringResource(R.string.widget_play_pause), loading = state.isLoading, enabled = true, onClick = playPause)
        val next = remember(onEvent) { MiniPlayerEventLambda(21, onEvent) }
        controlButton(nextIcon, stringResource(R.string.widget_next), loading = false, enabled = state.hasNext, onClick = next)
    }
}

/** One square button of the row: the first commit's AppUi.ClickableButton, described by [description]. */
@Composable
private fun RowScope.controlButton(icon: ImageVector, description: String, loading: Boolean, enabled: Boolean, onClick: () -> Unit) {
    ClickableButton(
        icon, Modifier.weight(1f).aspectRatio(1f).semantics { contentDescription = description }, loading, enabled,
        MaterialTheme.colorScheme.onSurface.packed(), PaddingValues(LocalDimens.current.buttonPadding), onClick, currentComposer, 0, 0,
    )
}

// The button vectors of LoginComposeLambda kind 2, built once.
private val previousIcon: ImageVector by lazy {
    ImageVector.Builder("MiniPlayerPrevious", 51.0.dp, 50.0.dp, 51.0f, 50.0f).path(fill = SolidColor(Color(0xFFFFFFFF))) {
        moveTo(9.3548f, 13.1295f)
        curveTo(9.3548f, 10.9133f, 11.0965f, 9.172f, 13.3131f, 9.172f)
        curveTo(14.4214f, 9.172f, 15.3713f, 9.6469f, 16.0842f, 10.3591f)
        curveTo(16.7966f, 11.0718f, 17.2715f, 12.0215f, 17.2715f, 13.1296f)
        verticalLineTo(20.3323f)
        lineTo(36.2713f, 9.568f)
        curveTo(38.4089f, 8.381f, 41.0215f, 9.9639f, 41.0215f, 12.4174f)
        verticalLineTo(37.5078f)
        curveTo(41.0215f, 40.0408f, 38.409f, 41.6237f, 36.2713f, 40.3571f)
        lineTo(17.2715f, 29.5928f)
        verticalLineTo(36.8746f)
        curveTo(17.2715f, 39.0907f, 15.5298f, 40.832f, 13.3132f, 40.832f)
        curveTo(12.2049f, 40.832f, 11.255f, 40.3572f, 10.5421f, 39.645f)
        curveTo(9.8297f, 38.9328f, 9.3548f, 37.9037f, 9.3548f, 36.8745f)
        lineTo(9.3548f, 13.1295f)
        close()
    }.build()
}

private val pauseIcon: ImageVector by lazy {
    ImageVector.Builder("MiniPlayerPause", 60.0.dp, 60.0.dp, 60.0f, 60.0f)
        .path(fill = SolidColor(Color(0xFFFFFFFF))) {
            moveTo(39.1377f, 6.2222f)
            lineTo(45.704f, 6.2222f)
            arcTo(3.5298f, 3.5298f, 0.0f, false, true, 49.2337f, 9.752f)
            lineTo(49.2337f, 50.248f)
            arcTo(3.5298f, 3.5298f, 0.0f, false, true, 45.704f, 53.7778f)
            lineTo(39.1377f, 53.7778f)
            arcTo(3.5298f, 3.5298f, 0.0f, false, true, 35.6079f, 50.248f)
            lineTo(35.6079f, 9.752f)
            arcTo(3.5298f, 3.5298f, 0.0f, false, true, 39.1377f, 6.2222f)
            close()
        }
        .path(fill = SolidColor(Color(0xFFFFFFFF))) {
            moveTo(14.296f, 6.2222f)
            lineTo(20.8623f, 6.2222f)
            arcTo(3.5298f, 3.5298f, 0.0f, false, true, 24.3921f, 9.752f)
            lineTo(24.3921f, 50.248f)
            arcTo(3.5298f, 3.5298f, 0.0f, false, true, 20.8623f, 53.7778f)
            lineTo(14.296f, 53.7778f)
            arcTo(3.5298f, 3.5298f, 0.0f, false, true, 10.7663f, 50.248f)
            lineTo(10.7663f, 9.752f)
            arcTo(3.5298f, 3.5298f, 0.0f, false, true, 14.296f, 6.2222f)
            close()
        }.build()
}

private val playIcon: ImageVector by lazy {
    ImageVector.Builder("MiniPlayerPlay", 51.0.dp, 50.0.dp, 51.0f, 50.0f).path(fill = SolidColor(Color(0xFFFFFFFF))) {
        moveTo(13.2183f, 45.0752f)
        lineTo(41.3263f, 29.6092f)
        curveTo(42.1005f, 29.182f, 42.7515f, 28.5258f, 43.2064f, 27.7143f)
        curveTo(43.6614f, 26.9027f, 43.9023f, 25.9677f, 43.9023f, 25.0139f)
        curveTo(43.9023f, 24.06f, 43.6614f, 23.125f, 43.2064f, 22.3135f)
        curveTo(42.7515f, 21.5019f, 42.1005f, 20.8457f, 41.3263f, 20.4185f)
        lineTo(13.2227f, 4.9283f)
        curveTo(12.5115f, 4.5372f, 11.7215f, 4.3526f, 10.9275f, 4.3919f)
        curveTo(10.1334f, 4.4313f, 9.3616f, 4.6933f, 8.6852f, 5.1531f)
        curveTo(8.0088f, 5.613f, 7.4502f, 6.2554f, 7.0623f, 7.0197f)
        curveTo(6.6745f, 7.7839f, 6.4701f, 8.6445f, 6.4688f, 9.52f)
        verticalLineTo(40.481f)
        curveTo(6.4701f, 41.3561f, 6.6743f, 42.2163f, 7.0617f, 42.9802f)
        curveTo(7.4493f, 43.7441f, 8.0073f, 44.3865f, 8.6831f, 44.8465f)
        curveTo(9.3589f, 45.3065f, 10.1302f, 45.5689f, 10.9238f, 45.6089f)
        curveTo(11.7174f, 45.649f, 12.5071f, 45.4652f, 13.2183f, 45.0752f)
        close()
    }.build()
}

private val nextIcon: ImageVector by lazy {
    ImageVector.Builder("MiniPlayerNext", 51.0.dp, 50.0.dp, 51.0f, 50.0f).path(fill = SolidColor(Color(0xFFFFFFFF))) {
        moveTo(41.0202f, 36.8685f)
        curveTo(41.0202f, 39.0847f, 39.2785f, 40.826f, 37.0619f, 40.826f)
        curveTo(35.9536f, 40.826f, 35.0037f, 40.3512f, 34.2908f, 39.639f)
        curveTo(33.5784f, 38.9262f, 33.1035f, 37.9766f, 33.1035f, 36.8685f)
        verticalLineTo(29.6657f)
        lineTo(14.1037f, 40.4301f)
        curveTo(11.9661f, 41.6171f, 9.3535f, 40.0342f, 9.3535f, 37.5807f)
        verticalLineTo(12.4903f)
        curveTo(9.3535f, 9.9572f, 11.966f, 8.3744f, 14.1037f, 9.6409f)
        lineTo(33.1035f, 20.4052f)
        verticalLineTo(13.1235f)
        curveTo(33.1035f, 10.9073f, 34.8452f, 9.166f, 37.0618f, 9.166f)
        curveTo(38.1701f, 9.166f, 39.12f, 9.6408f, 39.8329f, 10.353f)
        curveTo(40.5453f, 11.0653f, 41.0202f, 12.0943f, 41.0202f, 13.1235f)
        verticalLineTo(36.8685f)
        close()
    }.build()
}
