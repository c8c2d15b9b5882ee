// The element of LazyItemScope.animateItem, which the lowered code builds itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.foundation.lazy.layout

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

/** LazyItemScope.animateItem(fadeInSpec, placementSpec, fadeOutSpec); the specs come untyped from the minified spring. */
fun LazyLayoutAnimateItemElement(
    fadeInSpec: FiniteAnimationSpec<*>?,
    placementSpec: FiniteAnimationSpec<*>?,
    fadeOutSpec: FiniteAnimationSpec<*>?,
): Modifier = with(LazyItemScopeImpl()) {
    Modifier.animateItem(
        fadeInSpec as FiniteAnimationSpec<Float>?,
        placementSpec as FiniteAnimationSpec<IntOffset>?,
        fadeOutSpec as FiniteAnimationSpec<Float>?,
    )
}
