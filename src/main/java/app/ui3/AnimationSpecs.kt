/*
 * Keeps one shared composable lambda that draws a target icon through PaddedAnimatedContent within
 * the given AnimatedContent scope, using whatever composer it is invoked with.
 */
package app.ui3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.vector.ImageVector
import minified.composeWith

object AnimationSpecs {
    /** The edit icon's AnimatedContent content (ComposeScreenLambda 3): PaddedAnimatedContent of the target icon. */
    @JvmField
    val standardSpec = composableLambdaInstance(-1196353812, false) { scope: AnimatedContentScope, icon: ImageVector, composer: Composer, _: Int ->
        composeWith(composer) { PaddedAnimatedContent(scope, icon) }
    }
}
