/*
 * Draws the player surface through C1_2.a, with a top bar built from the previous, next and
 * dismiss callbacks and the accent colour. The content slot gets topBarContent, mediaFlow,
 * playbackSource and layoutState. When a media flow is given, its events are also collected into a
 * handler bound to the coroutine scope and playbackSource.
 */
package app.player.ui

import G.l0_2
import G.v_2
import V.C1_2
import V.q2_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.accounts.ScreenContentLambda
import app.dispatch3.SwitchLambda
import app.home.CollectEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import l0.p_2
import G.a
import G.c
import l0.e

internal class NorrelorSurfaceContent(
    private val modifier: p_2,
    private val mediaFlow: Flow<Any?>?,
    private val scope: CoroutineScope,
    private val onPrevious: (Any?, Any?) -> Unit,
    private val onNext: (Any?, Any?) -> Unit,
    private val onDismiss: () -> Unit,
    private val accentColor: Long,
    private val topBarContent: h0.c_2,
    private val playbackSource: q2_2,
    private val layoutState: l0_2,
) {
    @Composable
    operator fun invoke(surfaceScope: v_2) {
        val surfaceModifier = modifier.e(c_2.c)
        val containerColor = s0.p_2.f
        val topBar = ErrorFactory(onPrevious, onNext, onDismiss, accentColor)
        C1_2.a(
            surfaceModifier,
            topBar,
            null,
            null,
            null,
            0,
            containerColor,
            0L,
            null,
            ScreenContentLambda(
                topBarContent,
                mediaFlow,
                playbackSource,
                layoutState,
                3
            )
        )
        if (mediaFlow != null) {
            // The handler is remembered by scope, so it is rebuilt only when the scope changes and
            // not on every recomposition.
            val onEvent = remember(scope) { SwitchLambda(25, scope, playbackSource) }
            CollectEvents(mediaFlow, onEvent)
        }
    }
}
