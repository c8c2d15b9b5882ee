// Invented name for the scope of AnimatedContent's content.
package animation

typealias ContentTransitionScope = androidx.compose.animation.AnimatedContentScope
