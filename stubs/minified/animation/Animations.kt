// Invented names for animation-core's animate*AsState with an explicit composer (z.h_2).
package animation

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import minified.asColor
import minified.composeValue
import minified.isDefault

object FloatAnimations {
    @JvmStatic
    fun animateAsState(targetValue: Float, animationSpec: AnimationSpec<Float>?, label: String, composer: Composer, changed: Int, default: Int): State<Float> =
        z.h_2.b(targetValue, animationSpec, label, composer, changed, default)
}

object AnimateAsState {
    @JvmStatic
    fun animateFloat(targetValue: Float, animationSpec: AnimationSpec<Float>?, label: String, composer: Composer, changed: Int, default: Int): State<Float> =
        z.h_2.b(targetValue, animationSpec, label, composer, changed, default)
}

/**
 * The label is used as passed whatever its mask bit, where the library defaults it to
 * "ColorAnimation", and changed is not read.
 */
object ColorAnimations {
    /** animateColorAsState(targetValue, animationSpec, label) with its `$default` mask, the colour packed. */
    @JvmStatic
    fun animate(targetValue: Long, animationSpec: AnimationSpec<Color>?, label: String, composer: Composer, changed: Int, default: Int): State<Color> =
        composeValue(composer) {
            if (default.isDefault(1) || animationSpec == null) {
                animateColorAsState(targetValue.asColor(), label = label)
            } else {
                animateColorAsState(targetValue.asColor(), animationSpec, label = label)
            }
        }
}
