package app.ui.support

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.player.PlaybackSpeed

/** A playback speed to pick, marked while it is [selectedSpeed]; it shows (fading in and out) while [flag] holds. */
@Composable
fun AnimatedSpeedOption(flag: Boolean, action: PlaybackSpeed, selectedSpeed: PlaybackSpeed, onClick: () -> Unit) {
    AnimatedVisibility(visible = flag) {
        FilterChip(selected = action == selectedSpeed, onClick = onClick, label = { Text(action.label) })
    }
}
