/*
 * NorrelorContent is a three-argument function object. Its secondary constructors fix a kind, and
 * invoke switches on that kind. Its fields are stored as Any and cast back inside invoke, so each
 * constructor's parameter types must match the casts made for its kind. Kind 0 picks one of three
 * layouts for the loaded, loading or error ChaptersUiState. Kind 1 lays out the rows, dialog and
 * footer for a PodcastState. Both kinds read p2 as o_2 and p3 as a number and ignore p1. Click
 * handlers are taken from composer.I() and rebuilt, then stored with h0, only when a key check
 * reports true or the stored value is l_2.a.
 */
package ui.norrelor

import G.l0_2
import V.P1_2
import Z.*
import Z.Z_2
import Z.l_2
import Z.o_2
import app.chapter.ChapterItemDynamicState as AdSlotState
import dialog.DownloadClick as AdActionHandler
import app.category.paging.SwitchLambda
import components.StatusPanel as HomeAppUtils
import app.offline3.ChaptersErrorState
import app.offline3.ChaptersLoadedState
import app.offline3.ChaptersLoadingState
import app.offline3.ChaptersUiState
import app.player.state.ChapterRow
import app.player.state.FooterRow
import app.player.state.SpeedRow
import app.player.state.TitledRow
import app.playerstate.PlayerScreenState
import app.playerstate.PodcastState
import app.playerstate.RadioState
import app.norrelor.ui.AppUtils
import app.ui.compose2.ComposeHelpers
import app.ui.flow2.ForwardingCallback
import compose.LayoutKit.startPadding as getTopInsetDp
import app.ui3.TabEventRouter
import com.soltebex.sdk.perf.mraid.h_2
import app.dispatch.ComposeException
import dialog.DialogComposable
import kotlinx.coroutines.CoroutineScope
import l0.m
import l0.e
import G.a
import G.c

// kind 0 renders the chapters surface, kind 1 renders the player modal
class NorrelorContent private constructor(
    val kind: Int,
    val state: Any,
    val theme: Any,
    val onFirstAction: (Any?) -> Unit,
    val onSecondAction: (Any?) -> Unit,
    val scope: Any,
    val onRetry: Any,
    val onClose: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * The primary constructor is private, so kind 0 always arrives with theme as l0_2, scope,
     * onRetry and onClose as () -> Unit, and a ChaptersUiState. These are exactly the types the
     * kind 0 branch casts to.
     */
    constructor(
        state: ChaptersUiState,
        theme: l0_2,
        onFirstAction: (Any?) -> Unit,
        onSecondAction: (Any?) -> Unit,
        scope: () -> Unit,
        onRetry: () -> Unit,
        onClose: () -> Unit,
    ) : this(0, state, theme, onFirstAction, onSecondAction, scope, onRetry, onClose)

    /**
     * Kind 1 pairs a PlayerScreenState with P1_2 as theme, a CoroutineScope, a Z_2 as onRetry and
     * a nullable AdSlotState as onClose. The branch reads these back as sheetState,
     * coroutineScope, playerOpen and adState.
     */
    constructor(
        state: PlayerScreenState,
        onFirstAction: (Any?) -> Unit,
        theme: P1_2,
        scope: CoroutineScope,
        onRetry: Z_2<Any?>,
        onSecondAction: (Any?) -> Unit,
        onClose: AdSlotState?,
    ) : this(1, state, theme, onFirstAction, onSecondAction, scope, onRetry, onClose)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only 0 is matched explicitly; every other kind value, not just 1, runs the player
        // branch.
        when (kind) {
            0 -> {
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                // Rendering is skipped only when bit 4 of changed is set, bit 0 is clear and
                // composer.x() returns true. For example, changed 16 gives 16 and 17 = 16, so it
                // may skip; changed 17 gives 17, so it renders.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.Q()
                } else {
                    val chapters = state as ChaptersUiState
                    // A state that is none of loaded, loading or error reaches the throw below, so
                    // a new ChaptersUiState variant needs its own branch here.
                    if (chapters is ChaptersLoadedState) {
                        composer.W(-1065970138)
                        composer.W(1628187535)
                        // Boolean or does not short-circuit, so composer.f runs for both callbacks
                        // on every pass. TabEventRouter is rebuilt only when either check is true
                        // or nothing has been stored yet.
                        val manager = composer.f(onFirstAction)
                        val manager2 = manager or composer.f(onSecondAction)
                        var it = composer.I()
                        if (manager2 || it === l_2.a) {
                            it = TabEventRouter(onFirstAction, onSecondAction, 1)
                            composer.h0(it)
                        }
                        val onItemAction = it as (Any?) -> Unit
                        composer.p(false)
                        val retry = onRetry as () -> Unit
                        // Receives the loaded state, theme as l0_2, the cached item handler, scope
                        // and the retry lambda.
                        com.bumptech.glide.d_2.h(chapters, theme as l0_2, onItemAction, scope as () -> Unit, retry, composer, 0)
                        composer.p(false)
                    } else if (chapters == ChaptersLoadingState) {
                        composer.W(1628197359)
                        AppUtils.loadingIndicator(m.a, 0.0f, composer, 0, 3)
                        composer.p(false)
                    } else if (chapters == ChaptersErrorState) {
                        composer.W(1628199511)
                        // The error layout takes its padding from getTopInsetDp and insets.a().
                        // Its texts come from resources, with two of them joined by " / ", and
                        // onClose is used as the action callback.
                        val insets = theme as l0_2
                        HomeAppUtils.show(
                            androidx.compose.foundation.layout.a_2.n(
                                m.a,
                                getTopInsetDp(insets, composer),
                                0.0f,
                                0.0f,
                                insets.a(),
                                6
                            ).e(androidx.compose.foundation.layout.c_2.c),
                            com.bumptech.glide.e_2.v(),
                            Mg.a_2.I(2131886736, composer),
                            Mg.a_2.I(2131886780, composer),
                            null,
                            Mg.a_2.I(2131886779, composer),
                            null,
                            h_2.m(
                                Mg.a_2.I(2131886308, composer),
                                " / ",
                                Mg.a_2.I(2131886306, composer)
                            ),
                            onClose as () -> Unit,
                            composer,
                            0,
                            80
                        )
                        composer.p(false)
                    } else {
                        // Every W call above is closed by a p(false) on its own path, so any new
                        // branch must keep that pairing.
                        throw ComposeException.unexpectedState(1628181572, composer, false)
                    }
                }
                return Unit
            }
            else -> {
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.Q()
                } else {
                    val playerState = state as PlayerScreenState
                    // Only PodcastState produces output; RadioState deliberately draws nothing in
                    // this branch.
                    when (val content = playerState.contentState) {
                        is PodcastState -> {
                            val isLoading = playerState.isLoading
                            // The row is enabled exactly when the player is not loading.
                            TitledRow(content.playbackSpeed, !isLoading, onFirstAction, composer, 0)
                            composer.W(91080435)
                            val empty = l_2.a
                            val chapterTitle = content.podcastPermalink
                            val playerOpen = onRetry as Z_2<Any?>
                            val coroutineScope = scope as CoroutineScope
                            val sheetState = theme as P1_2
                            // The variable named chapterTitle holds podcastPermalink; the chapter
                            // row appears only when that value is neither null nor empty.
                            if (!chapterTitle.isNullOrEmpty()) {
                                composer.W(91085439)
                                // The chapter, speed and footer handlers share these four keys.
                                // They differ only in ForwardingCallback's last argument: 0, 1 or
                                // 2.
                                val keysChanged = composer.f(sheetState) or composer.h(coroutineScope) or
                                    composer.f(playerOpen) or composer.f(onSecondAction)
                                var onChapterClick = composer.I()
                                if (keysChanged || onChapterClick === empty) {
                                    onChapterClick = ForwardingCallback(sheetState, coroutineScope, playerOpen, onSecondAction, 0)
                                    composer.h0(onChapterClick)
                                }
                                composer.p(false)
                                ChapterRow(chapterTitle, onChapterClick as (Any?) -> Unit, composer, 0)
                            }
                            // This p(false) closes the group opened by W(91080435) even when the
                            // chapter row is skipped.
                            composer.p(false)
                            composer.W(91091362)
                            // An audio ad hides the mark-as-played row.
                            if (!playerState.isAudioAdPlaying) {
                                composer.W(91095839)
                                val keysChanged = composer.f(sheetState) or composer.h(coroutineScope) or
                                    composer.f(playerOpen) or composer.f(onSecondAction)
                                var onSpeedClick = composer.I()
                                if (keysChanged || onSpeedClick === empty) {
                                    onSpeedClick = ForwardingCallback(sheetState, coroutineScope, playerOpen, onSecondAction, 1)
                                    composer.h0(onSpeedClick)
                                }
                                composer.p(false)
                                // The row receives playerState.permalink, not the podcast
                                // permalink used by the chapter row.
                                SpeedRow(playerState.permalink, onSpeedClick as (Any?) -> Unit, composer, 0)
                            }
                            composer.p(false)
                            // For example, if the user is logged in and adState is present but not
                            // downloaded, ad is passed while adVisible is false. If the user is
                            // logged out, ad is null and adVisible is false whatever the state
                            // holds.
                            val showAds = playerState.isLoggedIn
                            val adState = onClose as AdSlotState?
                            val adVisible = showAds && adState != null && adState.isDownloaded
                            val ad = if (showAds && adState != null) adState.chapterDownloadState else null
                            composer.W(91110757)
                            // playerState is a key here because AdActionHandler captures it; the
                            // other handlers do not take it.
                            val adKeysChanged = composer.f(playerState) or composer.f(sheetState) or
                                composer.h(coroutineScope) or composer.f(playerOpen) or composer.f(onSecondAction)
                            var onAdAction = composer.I()
                            if (adKeysChanged || onAdAction === empty) {
                                onAdAction = AdActionHandler(playerState, sheetState, coroutineScope, playerOpen, onSecondAction)
                                composer.h0(onAdAction)
                            }
                            composer.p(false)
                            composer.W(91120011)
                            // SwitchLambda is built with the fixed selector 14 and is rebuilt only
                            // when onSecondAction or playerState changes.
                            val closeKeysChanged = composer.f(onSecondAction) or composer.f(playerState)
                            var onAdClose = composer.I()
                            if (closeKeysChanged || onAdClose === empty) {
                                onAdClose = SwitchLambda(14, onSecondAction, playerState)
                                composer.h0(onAdClose)
                            }
                            composer.p(false)
                            // AdDialog is called on every pass through this branch, with null
                            // first, then the ad and adVisible values computed above.
                            DialogComposable.AdDialog(
                                null,
                                ad,
                                adVisible,
                                onAdAction as () -> Unit,
                                onAdClose as () -> Unit,
                                composer,
                                0
                            )
                            composer.W(91125695)
                            val footerKeysChanged = composer.f(sheetState) or composer.h(coroutineScope) or
                                composer.f(playerOpen) or composer.f(onSecondAction)
                            var onFooterClick = composer.I()
                            if (footerKeysChanged || onFooterClick === empty) {
                                onFooterClick = ForwardingCallback(sheetState, coroutineScope, playerOpen, onSecondAction, 2)
                                composer.h0(onFooterClick)
                            }
                            composer.p(false)
                            // FooterRow gets the handler built with selector 2, which closes the
                            // last of the cached-handler groups.
                            FooterRow(onFooterClick as (Any?) -> Unit, composer, 0)
                        }
                        is RadioState -> {}
                    }
                }
                // Both kinds return Unit, whether they rendered or took the skip path.
                return Unit
            }
        }
    }
}
