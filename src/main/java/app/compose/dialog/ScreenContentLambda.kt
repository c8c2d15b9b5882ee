/*
 * Supplies four-argument function bodies that pick one of three screen contents from the integer
 * `type` fixed at construction, with `captured` holding the one value each branch needs. Type 1
 * reads `captured` as an `ExportState` and draws a row of streaming-service logos, or, once a
 * service is linked, a label, the matching logo and, when `showUnlink` is set, an unlink action
 * with a vector icon built on demand. Type 2 reads `captured` as a navigation object, obtains a
 * `PlayerViewModel` from the view-model store owner and the started KoinApplication's scope, and
 * passes its state plus a set of stored callbacks to `UiFunctions.playerScreen`. Every other type,
 * 0 included, reads `captured` as a String and hands it to `TextContentLambda`. The parameters are
 * cast differently per branch, so a caller must pass the types the chosen branch expects or a cast
 * throws.
 */
package app.compose.dialog

import G.l0_2
import G.q0_2
import G.v_2
import I3.B_2
import I3.k_2
import K0.j_2
import V.L2_2
import V.N_2
import V.P_2
import V.S2_2
import V.T2_2
import V.m0_2
import V0.L_2
import Z.*
import Z.T0_2
import Z.U0_2
import Z.l_2
import Z.o_2
import actions.PairAction
import android.os.Bundle
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.norrelor.android.resources.R
import common.CommonFunctions
import common.deezerIcon
import content.TextContentLambda
import dimens.Paddings
import exportsettings.ExportState
import icons.IconCache
import kotlin.reflect.KFunction
import n1.n_2
import navcallbacks.NavigationArgAction
import app.navigation2.NavControllerAction as NavigationAction
import app.player.state.PlayerViewModel
import playerdetails.PlayerDetails
import playerstate.PlayerState
import s0.E_2
import s0.K_2
import services.ServiceLogos
import streaming.DeezerService
import streaming.LinkedService
import streaming.SpotifyService
import support.BoundFunctionReference
import support.ComposeSupport
import theme.ThemeLocals as DimensionLocals
import theme.Dimensions
import ui.UiFunctions
import ui.playerScreen
import ui.spotifyIcon
import y.w_2
import Mh.b
import Uh.b
import V.a
import V.f
import V.j
import V.e
import V.g
import V.k
import V.l
import G.a
import G.c
import l0.e
import V0.a
import y.a
import I3.a
import y0.a
import y0.e
import y0.f
import y0.i
import y0.j
import y0.l

/**
 * Composable lambda bodies selected by [type]:
 * 0: list item with a progress bar
 * 1: animated content showing the linked streaming service and its unlink action
 * 2: player destination bound to [PlayerViewModel]
 * else: scaffold content showing the captured text
 */
class ScreenContentLambda(
    @JvmField val captured: Any?,
    @JvmField val type: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Types 1 and 2 read only p1 to p3, while the text branch also reads p4 as a Number. Nothing
     * is returned; all output goes through calls on the composer taken from p3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val modifier = l0.m.a
        // `empty` is the sentinel that every `rememberedX` value in type 2 is compared with, and
        // equality forces that callback to be built and passed to `composer.h0`.
        val empty = l_2.a
        when (type) {
            1 -> {
                // p1 is cast but not read afterwards, so a p1 of another type throws
                // ClassCastException before anything is drawn.
                p1 as y.i_2
                val linkedService = p2 as LinkedService?
                val composer = p3 as o_2
                val verticalAlignment: l0.g_2 = l0.c_2.u
                if (linkedService == null) {
                    composer.W(-2144257025)
                    val rowModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F)
                    val measurePolicy = q0_2.a(
                        G.k_2.g((composer.j(DimensionLocals.LocalDimensions) as Dimensions).rowSpacing.value),
                        verticalAlignment, composer, 48)
                    // Row layout node
                    val compositeKeyHash = composer.P
                    val localMap = composer.l()
                    val materializedModifier = l0.a_2.d(composer, rowModifier)
                    val nodeConstructor = j_2.b
                    composer.a0()
                    if (composer.O) composer.k(nodeConstructor) else composer.k0()
                    Z.c_2.i(j_2.g, composer, measurePolicy)
                    Z.c_2.i(j_2.f, composer, localMap)
                    val setCompositeKeyHash = j_2.i
                    if (composer.O || composer.I() != compositeKeyHash) n_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    Z.c_2.i(j_2.d, composer, materializedModifier)
                    val deezerModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F)
                    // Both logos get the same 1.0F argument and are emitted in this order, Deezer
                    // first and Spotify second, with the same flag value 432 used for every logo
                    // in this file.
                    ServiceLogos.serviceLogo(CommonFunctions.deezerIcon(), "Deezer", deezerModifier, composer, 432)
                    val spotifyModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F)
                    ServiceLogos.serviceLogo(UiFunctions.spotifyIcon(), "Spotify", spotifyModifier, composer, 432)
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.W(-2143542382)
                    val rowModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F)
                    val measurePolicy = q0_2.a(
                        G.k_2.g((composer.j(DimensionLocals.LocalDimensions) as Dimensions).linkedRowSpacing.value),
                        verticalAlignment, composer, 48)
                    // Row layout node
                    val compositeKeyHash = composer.P
                    val localMap = composer.l()
                    val materializedModifier = l0.a_2.d(composer, rowModifier)
                    val nodeConstructor = j_2.b
                    composer.a0()
                    if (composer.O) composer.k(nodeConstructor) else composer.k0()
                    Z.c_2.i(j_2.g, composer, measurePolicy)
                    Z.c_2.i(j_2.f, composer, localMap)
                    val setCompositeKeyHash = j_2.i
                    if (composer.O || composer.I() != compositeKeyHash) n_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    Z.c_2.i(j_2.d, composer, materializedModifier)
                    // The label is formatted with a one-element argument array, and the result is
                    // drawn with `labelStyle` from `T2_2.a`.
                    val linkedToLabel = UiFunctions.formattedString(R.string.settings_export_label_linkedTo, arrayOf<Any>(""), composer)
                    val labelStyle = (composer.j(T2_2.a) as S2_2).l
                    val colorSchemeLocal: U0_2 = P_2.a
                    L2_2.b(linkedToLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        L_2.a(labelStyle, s0.p_2.b((composer.j(colorSchemeLocal) as N_2).f, 0.6F), 0L, null, null, 0L, 0, 0L, null, null,
                            16_777_214),
                        composer, 0, 0, 65_534)
                    // Services are matched by equality against the `DeezerService` and
                    // `SpotifyService` objects, and each match draws the same logo call as in the
                    // unlinked row.
                    if (linkedService == DeezerService) {
                        composer.W(128590338)
                        val deezerModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F)
                        ServiceLogos.serviceLogo(CommonFunctions.deezerIcon(), "Deezer", deezerModifier, composer, 432)
                        composer.p(false)
                    } else {
                        // Any other `LinkedService` reaches `ComposeSupport.noMatchingBranch`,
                        // whose return value is thrown. Adding a new service therefore needs its
                        // own branch here, or linking it makes this content throw.
                        if (linkedService != SpotifyService) {
                            throw ComposeSupport.noMatchingBranch(696882998, composer, false)
                        }
                        composer.W(128851110)
                        val spotifyModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F)
                        ServiceLogos.serviceLogo(UiFunctions.spotifyIcon(), "Spotify", spotifyModifier, composer, 432)
                        composer.p(false)
                    }
                    composer.W(696901383)
                    // `captured` is cast to `ExportState` only on the linked path, so the unlinked
                    // row never reads it. A `captured` of another type throws here only once a
                    // service is linked.
                    if ((captured as ExportState).showUnlink) {
                        if (!(1.0F > 0.0)) {
                            H.a_2.a("invalid weight; must be greater than zero")
                        }
                        // A `LayoutWeightElement` with fill set to true is passed to `G.c_2.d`
                        // between the logo and the unlink icon.
                        G.c_2.d(composer, LayoutWeightElement(com.bumptech.glide.c_2.j(1.0F, Float.MAX_VALUE), true))
                        // The icon's padding argument is half of `Paddings.defaultPadding`; for
                        // example, a default of 16 gives 8.
                        val iconModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, Paddings.defaultPadding / 2, 1)
                        // Builds the unlink vector icon once and caches it
                        var unlinkIcon: y0.f_2? = IconCache.unlink
                        // On the first call `IconCache.unlink` is null and the icon is built
                        // below. Later calls reuse the stored value for as long as that field
                        // stays non-null.
                        if (unlinkIcon == null) {
                            // The builder is named "Unlink" and gets the pair 344.0F by 186.0F
                            // twice. All coordinates given to `path` and `crossPath` lie in
                            // roughly that range.
                            val builder = y0.e_2("Unlink", 344.0F, 186.0F, 344.0F, 186.0F, 0L, 0, false, 224)
                            val linkFill = K_2(E_2.d(4_294_967_295L))
                            // `path` holds three subpaths, each ending in `path.e()`, and all
                            // three are passed to the builder together with `linkFill`.
                            val path = Zg.n_2(2)
                            path.l(111.999F, 64.0F)
                            path.i(207.999F)
                            path.f(216.799F, 64.0F, 223.999F, 71.2F, 223.999F, 80.0F)
                            path.f(223.999F, 88.8F, 216.799F, 96.0F, 207.999F, 96.0F)
                            path.i(111.999F)
                            path.f(103.199F, 96.0F, 95.999F, 88.8F, 95.999F, 80.0F)
                            path.f(95.999F, 71.2F, 103.199F, 64.0F, 111.999F, 64.0F)
                            path.e()
                            path.l(302.879F, 80.0F)
                            path.f(312.799F, 80.0F, 319.999F, 70.56F, 317.759F, 60.96F)
                            path.f(309.119F, 25.92F, 277.599F, 0.0F, 239.999F, 0.0F)
                            path.i(191.199F)
                            path.f(182.879F, 0.0F, 175.999F, 6.88F, 175.999F, 15.2F)
                            path.f(175.999F, 23.52F, 182.879F, 30.4F, 191.199F, 30.4F)
                            path.i(239.999F)
                            path.f(263.199F, 30.4F, 282.719F, 46.4F, 288.159F, 67.84F)
                            path.f(289.919F, 74.88F, 295.679F, 80.0F, 302.879F, 80.0F)
                            path.e()
                            path.l(31.359F, 70.08F)
                            path.f(35.839F, 46.56F, 57.919F, 30.4F, 81.919F, 30.4F)
                            path.i(128.799F)
                            path.f(137.119F, 30.4F, 143.999F, 23.52F, 143.999F, 15.2F)
                            path.f(143.999F, 6.88F, 137.119F, 0.0F, 128.799F, 0.0F)
                            path.i(83.519F)
                            path.f(41.759F, 0.0F, 4.479F, 30.56F, 0.479F, 72.16F)
                            path.f(-4.161F, 119.84F, 33.279F, 160.0F, 79.999F, 160.0F)
                            path.i(128.799F)
                            path.f(137.119F, 160.0F, 143.999F, 153.12F, 143.999F, 144.8F)
                            path.f(143.999F, 136.48F, 137.119F, 129.6F, 128.799F, 129.6F)
                            path.i(79.999F)
                            path.f(49.439F, 129.6F, 25.279F, 101.76F, 31.359F, 70.08F)
                            path.e()
                            y0.e_2.b(builder, path.a, 0, linkFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F)
                            val crossFill = K_2(E_2.d(4_294_967_295L))
                            // `crossPath` starts from `ComposeSupport.startPath` rather than
                            // `Zg.n_2`, and its outline is a run of `j` and `f` calls ending in
                            // `crossPath.e()`.
                            val crossPath = ComposeSupport.startPath(315.381F, 101.127F)
                            crossPath.f(311.514F, 97.26F, 305.185F, 97.26F, 301.318F, 101.127F)
                            crossPath.j(287.254F, 115.191F)
                            crossPath.j(273.19F, 101.127F)
                            crossPath.f(269.323F, 97.26F, 262.994F, 97.26F, 259.127F, 101.127F)
                            crossPath.f(255.259F, 104.995F, 255.259F, 111.324F, 259.127F, 115.191F)
                            crossPath.j(273.19F, 129.255F)
                            crossPath.j(259.127F, 143.318F)
                            crossPath.f(255.259F, 147.186F, 255.259F, 153.515F, 259.127F, 157.382F)
                            crossPath.f(262.994F, 161.25F, 269.323F, 161.25F, 273.19F, 157.382F)
                            crossPath.j(287.254F, 143.318F)
                            crossPath.j(301.318F, 157.382F)
                            crossPath.f(305.185F, 161.25F, 311.514F, 161.25F, 315.381F, 157.382F)
                            crossPath.f(319.249F, 153.515F, 319.249F, 147.186F, 315.381F, 143.318F)
                            crossPath.j(301.318F, 129.255F)
                            crossPath.j(315.381F, 115.191F)
                            crossPath.f(319.249F, 111.324F, 319.249F, 104.995F, 315.381F, 101.127F)
                            crossPath.e()
                            y0.e_2.b(builder, crossPath.a, 0, crossFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F)
                            // `builder.c()` runs only after both paths are handed over, so the
                            // value stored in `IconCache.unlink` comes from a builder that
                            // received both shapes.
                            unlinkIcon = builder.c()
                            IconCache.unlink = unlinkIcon
                        }
                        val unlinkLabel = UiFunctions.string(R.string.settings_action_export_unlink, composer)
                        // The unlink label and the cached or new `unlinkIcon` are drawn with
                        // colour field `f` and the padded `iconModifier`.
                        m0_2.a(0, 0, (composer.j(colorSchemeLocal) as N_2).f, composer, unlinkLabel, iconModifier, unlinkIcon)
                    }
                    composer.p(false)
                    composer.p(true)
                    composer.p(false)
                }
            }
            2 -> {
                p1 as y.i_2
                val composer = p3 as o_2
                composer.X(-101221098)
                // A missing owner throws IllegalStateException, so this content must run where
                // `j2.b_2.a` can return a ViewModelStoreOwner.
                val owner: ViewModelStoreOwner = j2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val defaultExtras = CommonFunctions.creationExtras(owner, composer)
                // The KoinApplication must be started before this branch runs, otherwise the
                // IllegalStateException below is thrown. Its `b` field, cast to `Uh.a_2`, supplies
                // the scope used for the view model.
                val koinApplication = Mh.a_2.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val scope = (koinApplication.b as Uh.a_2).b
                composer.X(-1072256281)
                var entryExtras: i2.c_2? = null
                val entry = if (owner is k_2) owner else null
                if (entry != null) {
                    val arguments: Bundle? = entry.a()
                    if (arguments != null) {
                        entryExtras = C0.c_2.R(arguments, owner)
                    }
                }
                val viewModelClass = PlayerViewModel::class
                val viewModelStore: ViewModelStore = owner.viewModelStore
                val viewModel: ViewModel = a.a_2.E(viewModelClass, viewModelStore, null,
                    entryExtras ?: defaultExtras, null, scope, null)
                composer.p(false)
                composer.p(false)
                val playerViewModel = viewModel as PlayerViewModel
                // Both flows pass through `androidx.compose.runtime.d_2.b`, and their current
                // values are read on every invocation. The cast uses a nullable type, so null
                // player state or details are passed on unchanged.
                val playerState = androidx.compose.runtime.d_2.b(playerViewModel.playerState, composer, 0)
                val detailsState = androidx.compose.runtime.d_2.b(playerViewModel.detailsState, composer, 0)
                val playerStateValue = playerState.getValue() as PlayerState?
                val detailsValue = detailsState.getValue() as PlayerDetails?
                composer.W(-548914367)
                // A `BoundFunctionReference` to `onPlayerEvent` is rebuilt whenever
                // `composer.h(playerViewModel)` returns true or the held value equals `empty`. In
                // every other case the earlier reference is reused.
                val viewModelChanged = composer.h(playerViewModel)
                var rememberedEvent = composer.I()
                if (viewModelChanged || rememberedEvent == empty) {
                    rememberedEvent = BoundFunctionReference(1, playerViewModel, PlayerViewModel::class.java, "onPlayerEvent",
                        "onPlayerEvent(Lcom/norrelor/android/core/app/screen/player/PlayerScreenEvent;)V", 0,
                        14)
                    composer.h0(rememberedEvent)
                }
                val onPlayerEvent = rememberedEvent as KFunction<*>
                composer.p(false)
                // The reference is cast to `Function1` because `playerScreen` receives the event
                // handler as a one-argument callback.
                val onEvent = onPlayerEvent as Function1<*, *>
                composer.W(-548909062)
                val viewModelChangedAgain = composer.h(playerViewModel)
                val navController = captured as B_2
                val viewModelOrNavChanged = viewModelChangedAgain or composer.h(navController)
                var rememberedViewModelAction = composer.I()
                if (viewModelOrNavChanged || rememberedViewModelAction == empty) {
                    // `PairAction` code 11 binds both the view model and `navController`, so a
                    // change in either rebuilds it.
                    rememberedViewModelAction = PairAction(11, playerViewModel, navController)
                    composer.h0(rememberedViewModelAction)
                }
                val onViewModelAction = rememberedViewModelAction as Function0<*>
                // The five `NavigationAction` callbacks with codes 23 to 27 and the
                // `NavigationArgAction` with code 6 each depend only on `navController`. Each
                // passes its own integer to `w_2.h`.
                val navChanged23 = w_2.h(composer, false, -548903053, navController)
                var remembered23 = composer.I()
                if (navChanged23 || remembered23 == empty) {
                    remembered23 = NavigationAction(navController, 23)
                    composer.h0(remembered23)
                }
                val onNavigate23 = remembered23 as Function0<*>
                val navChanged24 = w_2.h(composer, false, -548892208, navController)
                var remembered24 = composer.I()
                if (navChanged24 || remembered24 == empty) {
                    remembered24 = NavigationAction(navController, 24)
                    composer.h0(remembered24)
                }
                val onNavigate24 = remembered24 as Function0<*>
                val navChanged25 = w_2.h(composer, false, -548899144, navController)
                var remembered25 = composer.I()
                if (navChanged25 || remembered25 == empty) {
                    remembered25 = NavigationAction(navController, 25)
                    composer.h0(remembered25)
                }
                val onNavigate25 = remembered25 as Function0<*>
                val navChanged26 = w_2.h(composer, false, -548895540, navController)
                var remembered26 = composer.I()
                if (navChanged26 || remembered26 == empty) {
                    remembered26 = NavigationAction(navController, 26)
                    composer.h0(remembered26)
                }
                val onNavigate26 = remembered26 as Function0<*>
                val navChangedWithArg = w_2.h(composer, false, -548885174, navController)
                var rememberedWithArg = composer.I()
                if (navChangedWithArg || rememberedWithArg == empty) {
                    rememberedWithArg = NavigationArgAction(navController, 6)
                    composer.h0(rememberedWithArg)
                }
                // This is the only navigation callback cast to `Function1`, so `playerScreen`
                // calls it with one argument.
                val onNavigateWithArg = rememberedWithArg as Function1<*, *>
                composer.p(false)
                composer.W(-548880113)
                // This action is keyed on the `playerState` holder object, not on its current
                // value, and is stored as `PairAction` code 12 together with `navController`.
                val stateOrNavChanged = composer.f(playerState) or composer.h(navController)
                var rememberedStateAction = composer.I()
                if (stateOrNavChanged || rememberedStateAction == empty) {
                    rememberedStateAction = PairAction(12, playerState, navController)
                    composer.h0(rememberedStateAction)
                }
                val onStateAction = rememberedStateAction as Function0<*>
                // `onNavigate27` is built in the later group after `onStateAction`, and it is also
                // the last callback passed to `playerScreen`.
                val navChanged27 = w_2.h(composer, false, -548888970, navController)
                var remembered27 = composer.I()
                if (navChanged27 || remembered27 == empty) {
                    remembered27 = NavigationAction(navController, 27)
                    composer.h0(remembered27)
                }
                val onNavigate27 = remembered27 as Function0<*>
                composer.p(false)
                // The arguments must stay in this order: state, details, the event handler, the
                // view model's `screenConfig` and `screenExtras`, and then the stored callbacks in
                // the order they were built. The exception is that `onNavigateWithArg` comes
                // before `onStateAction`.
                UiFunctions.playerScreen(playerStateValue, detailsValue, onEvent, playerViewModel.screenConfig, playerViewModel.screenExtras,
                    onViewModelAction, onNavigate23, onNavigate24, onNavigate25, onNavigate26, onNavigateWithArg,
                    onStateAction, onNavigate27, composer, 0, 0)
            }
            else -> {
                // p1 and p2 are cast for their types only and are not read further.
                p1 as v_2
                p2 as l0_2
                val composer = p3 as o_2
                val changed = (p4 as Number).toInt()
                // As a worked example, `changed` = 128 gives (128 and 0x81) = 128, so
                // `composer.Q()` is called when `composer.x()` is true. Values of 129 or 0 give
                // 129 and 0, so the content is drawn.
                if ((changed and 0x81) == 128 && composer.x()) {
                    composer.Q()
                } else {
                    // `captured` must be a non-null String, otherwise the cast throws. It is
                    // wrapped in `TextContentLambda` with code 6 and passed through `h0.d_2.e`
                    // with a fixed key before reaching `G.c_2.a`.
                    G.c_2.a(androidx.compose.foundation.layout.c_2.c, null, false,
                        h0.d_2.e(637_472_632, TextContentLambda(captured as String, 6), composer), composer, 3_078, 6)
                }
            }
        }
    }
}
