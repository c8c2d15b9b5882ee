/*
 * Shows the ad player at full width in a 16:9 box and passes its status changes to an AdUiCallback
 * built from the caller's timing, scope and shared state. The ad-showing state is passed as a Ref,
 * so the callback can reach whichever state holder the Ref holds at that moment.
 */
package ads.player

import ads.player.bridge.AdSource
import ads.config.VlybyAdConfig
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.AdPlayerContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import timing.AdTiming

@Composable
fun ColumnScope.AdCardContent(
    adConfig: VlybyAdConfig,
    adTiming: AdTiming,
    scope: CoroutineScope,
    isAdShowing: Ref.ObjectRef<MutableState<Boolean>>,
    adJob: MutableState<Job?>,
    isPlaying: MutableState<Boolean>
) {
    AdPlayerContent(
        adConfig = adConfig,
        adSource = AdSource.PLAY_STORE_CORNER,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16 / 9f),
        onStatusChanged = AdUiCallback(adTiming, scope, isAdShowing, adJob, isPlaying)
    )

}
