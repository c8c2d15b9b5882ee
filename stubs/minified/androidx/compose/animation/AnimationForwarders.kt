// Minified names of animation: AnimatedContentKt (a_2) and AnimatedVisibilityKt (b_2).
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import minified.composeWith
import minified.isDefault

/**
 * The label is used as passed even when its mask bit marks it defaulted, where the library would
 * use "AnimatedContent"; a null argument falls back to the default whatever its bit.
 */
object a_2 {
    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) with its `$default` mask. */
    @JvmStatic
    fun <S> a(
        targetState: S,
        modifier: Modifier?,
        transitionSpec: (AnimatedContentTransitionScope<S>.() -> ContentTransform)?,
        contentAlignment: Alignment?,
        label: String,
        contentKey: ((S) -> Any?)?,
        content: Function4<AnimatedContentScope, S, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeWith(composer) {
        val m = if (default.isDefault(1) || modifier == null) Modifier else modifier
        val align = if (default.isDefault(3) || contentAlignment == null) Alignment.TopStart else contentAlignment
        if (default.isDefault(2) || transitionSpec == null) {
            if (default.isDefault(5) || contentKey == null) {
                AnimatedContent(targetState, m, contentAlignment = align, label = label) { content(this, it, currentComposer, 0) }
            } else {
                AnimatedContent(targetState, m, contentAlignment = align, label = label, contentKey = contentKey) {
                    content(this, it, currentComposer, 0)
                }
            }
        } else if (default.isDefault(5) || contentKey == null) {
            AnimatedContent(targetState, m, transitionSpec, align, label) { content(this, it, currentComposer, 0) }
        } else {
            AnimatedContent(targetState, m, transitionSpec, align, label, contentKey) { content(this, it, currentComposer, 0) }
        }
    }
}

object b_2 {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) with its `$default` mask. */
    @JvmStatic
    fun c(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: Function3<AnimatedVisibilityScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeWith(composer) {
        // In both forwarders changed is not read, and the content is always called with 0 as its
        // changed flags.
        AnimatedVisibility(
            visible,
            if (default.isDefault(1) || modifier == null) Modifier else modifier,
            if (default.isDefault(2) || enter == null) fadeIn() + expandIn() else enter,
            if (default.isDefault(3) || exit == null) shrinkOut() + fadeOut() else exit,
            if (default.isDefault(4) || label == null) "AnimatedVisibility" else label,
        ) { content(this, currentComposer, 0) }
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content), no argument defaulted. */
    @JvmStatic
    fun b(
        visible: Boolean,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String?,
        content: Function3<AnimatedVisibilityScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
    ) = c(visible, modifier, enter, exit, label, content, composer, changed, 0)
}
