// Minified animation-core names the tree places in app.anim: T_2 is RepeatMode, A_2 is EasingKt (z.A_2), B_2 a FiniteAnimationSpec.
package app.anim

typealias T_2 = androidx.compose.animation.core.RepeatMode

typealias A_2 = z.A_2

typealias B_2 = androidx.compose.animation.core.FiniteAnimationSpec<Float>
