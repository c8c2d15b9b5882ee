/*
 * Shows two time labels in a padded full-width row: the elapsed time on the left and the total
 * duration on the right. Both are formatted by ProgressIndicatorComposable.formatTime from whole
 * seconds. The elapsed label reads the isSeeking state, so it switches source when seeking starts
 * or stops.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import spacing.Spacing as Dimens
import model.ProgressIndicatorComposable

/**
 * Duration and position are divided by 1000 before formatting, so they are handled as
 * milliseconds.
 */
class TimerLabels(val duration: Long, val position: Long, val isSeeking: MutableState<Boolean>, val seekFraction: FloatState) {

    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding).fillMaxWidth(1.0f),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // While seeking, the elapsed time follows the seek position instead of the playback position
            val elapsed = when (isSeeking.value) {
                // The fraction scales the duration: 0.5 of 180000 gives 90000.0, which becomes 90
                // seconds after dividing and truncating.
                true -> ProgressIndicatorComposable.formatTime((seekFraction.floatValue * duration / 1000).toInt())
                // Integer division truncates, so 1999 ms shows as 1 second.
                false -> ProgressIndicatorComposable.formatTime((position / 1000).toInt())
            }
            Text(text = (elapsed), color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.labelLarge)
            // The total label shows the duration in whole seconds and does not change while
            // seeking.
            Text(text = (ProgressIndicatorComposable.formatTime((duration / 1000).toInt())), color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.labelLarge)
        }
    }

}
