package app.equalizer

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The playing indicator's equalizer bars (app.ui6.ContentLambda 0). */
object IoUtils {
    /** One bar in [color], standing on the foot of [modifier]'s box, its height going from none to [maxFraction] of the box and back along [spec], without end. */
    @Composable
    fun AnimatedBar(modifier: Modifier, maxFraction: Float, transition: InfiniteTransition, spec: KeyframesSpec<Float>, color: Color) {
        val fraction by transition.animateFloat(0f, maxFraction, infiniteRepeatable(spec, RepeatMode.Reverse))
        Box(modifier, contentAlignment = Alignment.BottomCenter) {
            Box(Modifier.fillMaxWidth().fillMaxHeight(fraction).background(color))
        }
    }
}
