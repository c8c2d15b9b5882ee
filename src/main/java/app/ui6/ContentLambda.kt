/*
 * Renders one of two contents chosen by an integer kind, tinted with the given color. Kind 0 draws
 * four animated bars side by side, sized from the enclosing box's max width. Any other kind shows
 * the content as a label-styled text.
 */
package app.ui6

import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.equalizer.IoUtils

class ContentLambda(val content: Any, val color: Color, private val kind: Int) {

    @Composable
    operator fun invoke(scope: Any) {
        // Callers must match kind to the runtime types: kind 0 needs a Modifier content and a
        // BoxWithConstraintsScope scope, and other kinds need a String content, or the casts
        // throw.
        when (kind) {
            0 -> {
                val boxScope = (scope as BoxWithConstraintsScope)
                // Each bar is 21% of the max width, so four bars take 84%, and SpaceBetween splits
                // the remaining 16% into three gaps of about 5.3% each. All bars share one
                // infinite transition and a 1000 ms keyframes spec.
                Row(modifier = (content as Modifier).then(Modifier.fillMaxSize()), horizontalArrangement = Arrangement.SpaceBetween, content = {
                    val transition = rememberInfiniteTransition()
                    val barModifier = (Modifier.fillMaxHeight(1.0f).width((boxScope.maxWidth * 0.21f)))
                    IoUtils.AnimatedBar(barModifier, 0.9f, transition, keyframes<Float> { durationMillis = 1000 }, color)
                    IoUtils.AnimatedBar(barModifier, 0.8f, transition, keyframes<Float> { durationMillis = 1000 }, color)
                    IoUtils.AnimatedBar(barModifier, 0.5f, transition, keyframes<Float> { durationMillis = 1000 }, color)
                    IoUtils.AnimatedBar(barModifier, 0.9f, transition, keyframes<Float> { durationMillis = 1000 }, color)
                })
            }
            else -> {
                Text(text = (content as String), color = color, style = MaterialTheme.typography.labelLarge)
            }
        }
    }

}
