// Minified animation-core names the tree places in app.anim: T_2 is RepeatMode, A_2 is EasingKt (z.A_2), B_2 a FiniteAnimationSpec,
// DecaySpec a DecayAnimationSpec, AnimationProgress the AnimationScope a frame callback receives.
package app.anim

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec

typealias T_2 = androidx.compose.animation.core.RepeatMode

typealias A_2 = z.A_2

typealias B_2 = androidx.compose.animation.core.FiniteAnimationSpec<Float>

typealias DecaySpec = DecayAnimationSpec<Float>

typealias AnimationProgress = AnimationScope<Float, AnimationVector1D>

/** The scope's value state (the minified build reads its private delegate): toAnimationState(). */
val <T, V : AnimationVector> AnimationScope<T, V>.state: AnimationState<T, V>
    get() = toAnimationState()
