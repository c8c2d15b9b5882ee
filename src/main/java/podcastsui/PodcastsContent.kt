/*
 * Two Compose lambdas for the favourites screen. PodcastsContent draws the surface body in a
 * full-size column by invoking the lambda that NorrelorSurfaceLambda returns with the column
 * scope. PodcastsRestart calls d_2.e again with the same arguments when its scope is invalidated.
 * Both keep their arguments as fields, so each invocation uses the values captured at
 * construction.
 */
package podcastsui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.screen.NorrelorSurfaceLambda
import callbacks.Action0
import callbacks.Action1
import com.bumptech.glide.d_2
import minified.composeWith
import ui.tabs.ContentState

/** The favourites screen's surface content (d_2.e): a column whose body is the state's branch (NorrelorSurfaceLambda). */
@Suppress("UNCHECKED_CAST")
class PodcastsContent(
    private val state: ContentState,
    private val eventHandler: Action1,
    private val innerPadding: PaddingValues,
    private val enabled: Boolean,
    private val onNavigateToPlayer: Action0,
    private val onNavigateToPodcast: Action1,
    private val onNavigateToAuth: Action0,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Low bits equal to 2 together with a skipping composer mean nothing changed, so the
        // group's previous output is kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composeWith(composer) {
                Column(Modifier.fillMaxSize()) {
                    // The Action0 and Action1 fields are cast to Kotlin function types, and the
                    // returned lambda is then run on the column scope.
                    NorrelorSurfaceLambda(
                        state, eventHandler as (Any) -> Unit, innerPadding, enabled, onNavigateToPlayer as () -> Unit,
                        onNavigateToPodcast as (Any) -> Unit, onNavigateToAuth as () -> Unit,
                    )(this)
                }
            }
        }
    }
}

/** Restarts d_2.e with its arguments when its scope is invalidated. */
class PodcastsRestart(
    private val state: ContentState,
    private val eventHandler: Action1,
    private val innerPadding: PaddingValues,
    private val enabled: Boolean,
    private val onNavigateToAuth: Action0,
    private val onNavigateToPlayer: Action0,
    private val onNavigateToPodcast: Action1,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The argument order differs from PodcastsContent's constructor: here auth comes before
        // player and podcast, as d_2.e takes them.
        d_2.e(state, eventHandler, innerPadding, enabled, onNavigateToAuth, onNavigateToPlayer, onNavigateToPodcast, composer, Z.c_2.k(changed or 1))
    }
}
