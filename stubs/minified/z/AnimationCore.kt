// Minified names of animation-core: spring, tween, infiniteRepeatable, infinite transitions,
// animate*AsState, easings.
package z

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.Spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import minified.composeValue
import minified.isDefault

/** EasingKt; fields in the library's declaration order. */
object A_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
    @JvmField val b: Easing = LinearOutSlowInEasing
    @JvmField val c: Easing = FastOutLinearInEasing
    @JvmField val d: Easing = LinearEasing
}

/** AnimationSpecKt and InfiniteTransitionKt. */
object e_2 {
    /** spring(dampingRatio, stiffness, visibilityThreshold) with its `$default` mask; the minifier dropped dampingRatio. */
    @JvmStatic
    fun <T> q(stiffness: Float, mask: Int, visibilityThreshold: T?): SpringSpec<T> =
        spring(
            stiffness = if (mask.isDefault(1)) Spring.StiffnessMedium else stiffness,
            visibilityThreshold = if (mask.isDefault(2)) null else visibilityThreshold,
        )

    /** tween(durationMillis, delayMillis, easing) with its `$default` mask. */
    @JvmStatic
    fun <T> r(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        tween(
            if (mask.isDefault(0)) AnimationConstants.DefaultDurationMillis else durationMillis,
            if (mask.isDefault(1)) 0 else delayMillis,
            if (mask.isDefault(2) || easing == null) FastOutSlowInEasing else easing,
        )

    /** infiniteRepeatable(animation, repeatMode, initialStartOffset) with its `$default` mask. */
    @JvmStatic
    fun <T> n(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode?, initialStartOffset: Long, mask: Int): InfiniteRepeatableSpec<T> =
        if (mask.isDefault(2)) {
            infiniteRepeatable(animation, if (mask.isDefault(1) || repeatMode == null) RepeatMode.Restart else repeatMode)
        } else {
            // The repeat-mode bit of mask is not checked on this branch, so a repeatMode passed
            // while that bit is set is used, whereas the library's default-argument function would
            // take Restart.
            infiniteRepeatable(animation, repeatMode ?: RepeatMode.Restart, StartOffset(initialStartOffset.toInt()))
        }

    /** rememberInfiniteTransition(label). */
    @JvmStatic
    fun p(label: String, composer: Composer, changed: Int): InfiniteTransition =
        composeValue(composer) { rememberInfiniteTransition(label) }

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label). */
    @JvmStatic
    fun f(
        transition: InfiniteTransition,
        initialValue: Float,
        targetValue: Float,
        animationSpec: InfiniteRepeatableSpec<Float>,
        label: String,
        composer: Composer,
        changed: Int,
        default: Int,
    ): State<Float> = composeValue(composer) { transition.animateFloat(initialValue, targetValue, animationSpec, label) }
}

/** AnimateAsStateKt. */
object h_2 {
    /** animateFloatAsState(targetValue, animationSpec, label) with its `$default` mask. */
    @JvmStatic
    fun b(targetValue: Float, animationSpec: AnimationSpec<Float>?, label: String, composer: Composer, changed: Int, default: Int): State<Float> =
        composeValue(composer) {
            // label is passed on even when its mask bit is set, where the library's
            // default-argument function would use its own default label; visibilityThreshold and
            // finishedListener always take the library's defaults.
            if (default.isDefault(1) || animationSpec == null) {
                animateFloatAsState(targetValue, label = label)
            } else {
                animateFloatAsState(targetValue, animationSpec, label = label)
            }
        }

    /** animateDpAsState(targetValue, animationSpec, label) with its `$default` mask. */
    @JvmStatic
    fun a(targetValue: Float, animationSpec: AnimationSpec<Dp>?, label: String, composer: Composer, changed: Int, default: Int): State<Dp> =
        composeValue(composer) {
            if (default.isDefault(1) || animationSpec == null) {
                animateDpAsState(Dp(targetValue), label = label)
            } else {
                animateDpAsState(Dp(targetValue), animationSpec, label = label)
            }
        }
}
