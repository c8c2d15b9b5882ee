/*
 * Draws a square, full-size progress indicator for one metadata item as a composable lambda, and
 * reads its playing and progress state at composition time.
 */
package app.player3

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.playerstate.MetadataSectionState
import model.ProgressIndicatorComposable
import kotlin.jvm.internal.Ref
import kotlin.Function2

internal class PlayerContent(
    val item: MetadataSectionState,
    val coverState: MutableState<Boolean>,
    val playingState: Ref.ObjectRef<MutableState<Boolean>>,
    val progressState: State<Float>
) : Function2<Composer, Int, Unit> {
    /**
     * The low two bits of changed equal 2 when the caller reports nothing new, and then the
     * previous output can be reused.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.fillMaxSize().aspectRatio(1f)
            // The ref's element is read at each recomposition, so a state object swapped into the
            // ref is picked up.
            val playing = playingState.element
            // Reading progressState.value here makes this group recompose whenever progress
            // changes.
            val progress = progressState.value
            ProgressIndicatorComposable.show(modifier, item, coverState, playing, progress, composer, 560)
        }
    }

}
