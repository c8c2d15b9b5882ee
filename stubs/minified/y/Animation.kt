// Minified names of animation: enter/exit transitions, AnimatedVisibility and AnimatedContent scopes,
// and a composer outline.
package y

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import minified.isDefault

typealias i_2 = AnimatedVisibilityScope

typealias n_2 = AnimatedContentScope

/** EnterTransition.plus. */
fun EnterTransition.a(other: EnterTransition): EnterTransition = plus(other)

/** ExitTransition.plus. */
fun ExitTransition.a(other: ExitTransition): ExitTransition = plus(other)

/** EnterExitTransitionKt. */
object E_2 {
    /** fadeIn(animationSpec, initialAlpha) with its `$default` mask. */
    @JvmStatic
    fun c(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (mask.isDefault(0) || animationSpec == null) fadeIn() else fadeIn(animationSpec)

    /** fadeOut(animationSpec, targetAlpha) with its `$default` mask. */
    @JvmStatic
    fun d(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask.isDefault(0) || animationSpec == null) fadeOut() else fadeOut(animationSpec)

    /** expandIn(animationSpec, expandFrom, clip, initialSize) with its `$default` mask (expandFrom first). */
    @JvmStatic
    fun b(expandFrom: Alignment, animationSpec: FiniteAnimationSpec<IntSize>?, mask: Int): EnterTransition =
        if (mask.isDefault(0) || animationSpec == null) expandIn(expandFrom = expandFrom) else expandIn(animationSpec, expandFrom)

    /** shrinkOut(animationSpec, shrinkTowards, clip, targetSize) with its `$default` mask (shrinkTowards first). */
    @JvmStatic
    fun f(shrinkTowards: Alignment, animationSpec: FiniteAnimationSpec<IntSize>?, mask: Int): ExitTransition =
        if (mask.isDefault(0) || animationSpec == null) shrinkOut(shrinkTowards = shrinkTowards) else shrinkOut(animationSpec, shrinkTowards)

    /** slideInVertically(initialOffsetY). */
    @JvmStatic
    fun g(initialOffsetY: (Int) -> Int): EnterTransition = slideInVertically(initialOffsetY = initialOffsetY)

    /** slideOutVertically(targetOffsetY). */
    @JvmStatic
    fun h(targetOffsetY: (Int) -> Int): ExitTransition = slideOutVertically(targetOffsetY = targetOffsetY)
}

/** Outline: closes the current replace group, opens the next and compares a value. */
object w_2 {
    @JvmStatic
    fun h(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changed(value)
    }
}
