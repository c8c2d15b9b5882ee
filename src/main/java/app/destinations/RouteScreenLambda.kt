/*
 * Serves as the content lambda of a permalink destination: invoke keeps the permalink and a
 * ParameterProvider through the composer, resolves the page's view model through Koin in the
 * owner's store, collects its flows as state and composes StateContent or PodcastContent with
 * them. The kind field drives three choices that must agree: the parameters, the view model class
 * and the screen. Only kind 3 takes the station path; every other value, not just 2, takes the
 * podcast path. p1 and p4 are never read.
 */
package app.destinations

import I3.B_2
import I3.k_2
import Z.*
import Z.l_2
import Z.o_2
import A.A_2
import androidx.lifecycle.viewModelScope
import app.feed.data.Content
import app.feed.data.PlaybackEvent
import app.feed.data.PodcastChaptersViewModel
import app.feed.data.PodcastNavigation
import app.navigation2.NavControllerAction
import app.feed.data.handlePlaybackEvent
import app.ui.StateContent
import content.ContentViewModel
import kotlinx.coroutines.launch
import minified.composeWith
import org.koin.core.parameter.ParametersHolder
import parameters.ParameterProvider
import Mh.b
import Uh.b
import I3.a

/**
 * The permalink pages of AppNavGraph: kind 3 the station page ("radio/{permalink}",
 * ExportRequestHolder), kind 2 the podcast page ("podcast/{permalink}", AdParams(4)). The
 * permalink comes from the back stack entry, the page's view model from Koin with the permalink as
 * its parameter (DefinitionFactory 20 and 21). [flag] is AppNavGraph's showFavorites for kind 2;
 * kind 3 passes false and does not read it.
 */
@Suppress("UNCHECKED_CAST")
class RouteScreenLambda(
    @JvmField val kind: Int,
    @JvmField val navController: B_2,
    @JvmField val route: Any?,
    @JvmField val flag: Boolean,
) : (Any?, Any?, Any?, Any?) -> Unit {

    /**
     * p2 is cast to k_2 and p3 to o_2, so a call with other argument types throws
     * ClassCastException before anything is composed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val entry = p2 as k_2
        val composer = p3 as o_2
        val empty = l_2.a
        composer.W(-1402711240)
        // The value from I() is checked by identity against l_2.a: only on a match is the bundle
        // read and the result passed to h0; any other value is used as the permalink without
        // reading the bundle again.
        var rememberedPermalink = composer.I()
        // Read once; a missing argument throws instead of falling back.
        if (rememberedPermalink === empty) {
            // Turn the '`' placeholders of the route argument back into '/'.
            rememberedPermalink = entry.a()?.getString("permalink")?.replace('`', '/')
                ?: throw IllegalStateException("Required value was null.")
            // For a route argument "news`daily" the stored permalink is "news/daily"; a null
            // bundle and a missing key both end in the same IllegalStateException.
            composer.h0(rememberedPermalink)
        }
        val permalink = rememberedPermalink as String
        // Same check for the parameters: ParameterProvider(kind, permalink, null) is built only
        // when A_2.g returns l_2.a, and the resolver receives it as a () -> ParametersHolder
        // rather than a built holder.
        var rememberedParameters = A_2.g(-1402707118, composer, false)
        if (rememberedParameters === empty) {
            rememberedParameters = ParameterProvider(kind, permalink, null)
            composer.h0(rememberedParameters)
        }
        val parameters = rememberedParameters as () -> ParametersHolder
        composer.p(false)
        composer.X(-101221098)
        // Resolution needs both an owner and a started Koin application; without either,
        // composition stops with the IllegalStateException given.
        val owner = j2.b_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val defaultExtras = M7.a_2.j(owner, composer)
        val koinApplication = Mh.a_2.b
            ?: throw IllegalStateException("KoinApplication has not been started")
        val scope = (koinApplication.b as Uh.a_2).b
        composer.X(-1072256281)
        var extras: i2.c_2? = null
        // A back stack entry with arguments gives extras built from its bundle.
        val backStackEntry = owner as? k_2
        if (backStackEntry != null) {
            val bundle = backStackEntry.a()
            if (bundle != null) {
                extras = C0.c_2.R(bundle, owner)
            }
        }
        // The class chosen here and the casts in the when below both hinge on kind == 3; changing
        // one test without the other makes the cast fail.
        val viewModel = a.a_2.E(
            if (kind == 3) ContentViewModel::class else PodcastChaptersViewModel::class,
            owner.viewModelStore,
            null,
            extras ?: defaultExtras,
            null,
            scope,
            parameters
        )
        composer.p(false)
        composer.p(false)
        when (kind) {
            3 -> {
                val stationViewModel = viewModel as ContentViewModel
                val uiState = androidx.compose.runtime.d_2.b(stationViewModel.uiState, composer, 0)
                composeWith(composer) {
                    StateContent(
                        uiState.value,
                        true,
                        stationViewModel::onAction,
                        stationViewModel.eventFlow,
                        NavControllerAction(navController, 18),
                        { podcast: String -> PodcastNavigation.navigateToPodcast(navController, podcast) },
                        NavControllerAction(navController, 20),
                        NavControllerAction(navController, 26),
                    )
                }
            }
            else -> {
                val podcastViewModel = viewModel as PodcastChaptersViewModel
                val uiState = androidx.compose.runtime.d_2.b(podcastViewModel.playbackProgressFlow, composer, 0)
                val chapterStates = androidx.compose.runtime.d_2.b(podcastViewModel.chapterItemsFlow, composer, 0)
                val chapters = L3.h_2.a(podcastViewModel.downloadedChaptersFlow, composer)
                composeWith(composer) {
                    // By PodcastContent's parameter order, NavControllerAction 18 is its back
                    // action and 26 its sign-in action, which it calls on ResultLoading and
                    // LoginRequired events.
                    PodcastContent(
                        uiState.value,
                        chapters,
                        chapterStates.value,
                        flag,
                        // As DispatchAdapter 14 (a merged file left out): events wait for the
                        // podcast's content.
                        { event: PlaybackEvent ->
                            if (podcastViewModel.playbackProgressFlow.value is Content) {
                                // The state is read when the event arrives, not from the composed
                                // uiState; an event sent while it is not Content, such as a tap
                                // during loading, is skipped rather than queued. Handling runs in
                                // viewModelScope, so leaving composition does not cancel it.
                                podcastViewModel.viewModelScope.launch { handlePlaybackEvent(event, podcastViewModel) }
                            }
                        },
                        podcastViewModel.eventFlow,
                        NavControllerAction(navController, 18),
                        NavControllerAction(navController, 26),
                    )
                }
            }
        }
    }
}
