package app.feed.data

import G.t0_2
import G.u0_2

import L0.q0_2

import V.J1_2
import V.K1_2
import V.L2_2
import V.N_2
import V.P_2
import V.S2_2
import V.T2_2
import V.w1_2

import Z.*
import Z.C0_2
import Z.I0_2

import android.content.ClipData
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import android.view.ViewGroup
import android.widget.EdgeEffect

import androidx.compose.foundation.layout.LayoutWeightElement

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.Arrays
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

import app.anim.T_2

import authnav.AuthNavLambda
import banner.BannerType
import banner.HighlightedBanner
import banner.PlainBanner
import clicks.ItemClickLambda
import colors.AppColors
import content.ContentLambda
import theme.ThemeLocals as DimensLocals
import theme.Dimensions
import fade.FadeRestartLambda
import header.HeaderRestartLambda
import indicator.Indicators
import items.ListItem
import mode.PlayerMode
import modifiers.ModifierExtensions
import notice.NoticeRestartLambda
import player.NowPlayingInfo
import podcastnav.PodcastNavLambda
import app.main.DispatchingLambda as RestartLambda
import reveal.RevealContentLambda
import rows.ItemRowRestartLambda
import rows.SubtitleLambda
import tokens.HeaderTokens
import toolbar.TitleLambda
import V.a
import V.f
import V.j
import V.n
import V.o
import V.e
import V.g
import V.k
import V.l
import V.c
import V.d
import G.a
import l0.e
import V0.a
import y.a
import I3.o
import I3.a

// ComposeHelpers' members that wait on names that exist nowhere, moved out of ComposeHelpers.kt unchanged (build/excluded.txt says which).
abstract class ComposeHelpers {
    companion object {
        @JvmStatic
        fun NowPlayingHeader(
            modifier: l0.p_2, info: NowPlayingInfo, offset: Float, actions: h0.c_2, composer: Z.o_2, changed: Int
        ) {
            composer.Y(1137540465)
            // The dirty mask keeps three bits per parameter, starting at bit 1. For the first
            // parameter 4 means changed and 2 means same, and each later parameter shifts this by
            // three (32/16, 256/128, 2048/1024).
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(info) else composer.h(info)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.c(offset)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(actions)) 2048 else 1024)
            }
            // 0x493 selects bit 0 plus one "same" bit per parameter. 1170 (0x492) means all four
            // parameters are the same and no forced pass is asked for, so the body can be skipped.
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.Q()
            } else {
                val columnPolicy = G.y_2.a(G.k_2.c, l0.c_2.x, composer, 48)
                val columnKey = composer.P
                val columnLocals = composer.l()
                val columnModifier = l0.a_2.d(composer, modifier)
                val constructor = K0.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.k(constructor)
                } else {
                    composer.k0()
                }
                val setMeasurePolicy = K0.j_2.g
                Z.c_2.i(setMeasurePolicy, composer, columnPolicy)
                val setLocals = K0.j_2.f
                Z.c_2.i(setLocals, composer, columnLocals)
                val setCompositeKey = K0.j_2.i
                // The composite key is written only when the node is new or its stored key
                // differs.
                if (composer.O || composer.I() != columnKey) {
                    n1.n_2.q(columnKey, composer, columnKey, setCompositeKey)
                }
                val setModifier = K0.j_2.d
                Z.c_2.i(setModifier, composer, columnModifier)
                val base = l0.m.a
                val filledWidth = androidx.compose.foundation.layout.a_2.d(base, 1.0f)
                if (!(1.0f > 0.0)) {
                    H.a_2.a("invalid weight; must be greater than zero")
                }
                val weighted = filledWidth.e(LayoutWeightElement(com.bumptech.glide.c_2.j(1.0f, Float.MAX_VALUE), false))
                val boxPolicy = G.r_2.d(l0.c_2.e, false)
                val boxKey = composer.P
                val boxLocals = composer.l()
                val boxModifier = l0.a_2.d(composer, weighted)
                composer.a0()
                if (composer.O) {
                    composer.k(constructor)
                } else {
                    composer.k0()
                }
                Z.c_2.i(setMeasurePolicy, composer, boxPolicy)
                Z.c_2.i(setLocals, composer, boxLocals)
                if (composer.O || composer.I() != boxKey) {
                    n1.n_2.q(boxKey, composer, boxKey, setCompositeKey)
                }
                Z.c_2.i(setModifier, composer, boxModifier)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val offsetModifier = com.bumptech.glide.d_2.k(fillMaxSize, offset)
                val shape = (composer.j(K1_2.a) as J1_2).d
                val artworkModifier = ModifierExtensions.shapedBackground(offsetModifier, HeaderTokens.artworkBackground, shape)
                var headline: String? = info.headline
                HeadlineCard(artworkModifier, headline, null, composer, 0)
                composer.W(-1253665958)
                val showIndicator = info.showIndicator
                val isExpanded = info.isExpanded
                // The playing indicator is drawn over the artwork only when both flags hold.
                if (showIndicator && isExpanded) {
                    val mode = PlayerMode.FullPlayer
                    Indicators.PlayingIndicator(fillMaxSize, composer, 54)
                }
                composer.p(false)
                // (dirty shr 9) and 0xe moves the bits of actions from positions 10 to 12 down to
                // 1 to 3, the slot of the callee's first parameter.
                A.A_2.o((dirty shr 9) and 0xe, actions, composer, true)
                val dimensionsLocal = DimensLocals.LocalDimensions
                val startPadding = (composer.j(dimensionsLocal) as Dimensions).screenPadding
                val rowModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.a_2.n(
                            base, 0.0f, (composer.j(dimensionsLocal) as Dimensions).spacing.value / 2 + startPadding, 0.0f, 0.0f, 13
                        ),
                        (composer.j(dimensionsLocal) as Dimensions).headerHeight.value, 0.0f, 2
                    ),
                    1.0f
                )
                val rowPolicy = G.q0_2.a(
                    G.k_2.g((composer.j(dimensionsLocal) as Dimensions).spacing.value), l0.c_2.u, composer, 48
                )
                val rowKey = composer.P
                val rowLocals = composer.l()
                val rowNodeModifier = l0.a_2.d(composer, rowModifier)
                composer.a0()
                if (composer.O) {
                    composer.k(constructor)
                } else {
                    composer.k0()
                }
                Z.c_2.i(setMeasurePolicy, composer, rowPolicy)
                Z.c_2.i(setLocals, composer, rowLocals)
                if (composer.O || composer.I() != rowKey) {
                    n1.n_2.q(rowKey, composer, rowKey, setCompositeKey)
                }
                Z.c_2.i(setModifier, composer, rowNodeModifier)
                // Collapsed and not expanded: show the alternate headline
                if (!(offset == 0.0f || isExpanded)) {
                    headline = info.collapsedHeadline
                }
                // This headline may be the collapsed one. The card above always got info.headline,
                // because it was drawn before the swap.
                AnimatedHeadline(headline, composer, 0)
                TrackTexts(info.title, info.subtitle, info.description, composer, 6)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart lambda re-runs this function with the same arguments and the
                // original changed flags.
                scope.updateScope(HeaderRestartLambda(modifier, info, offset, actions, changed))
            }
        }

        @JvmStatic
        fun SuccessContent(
            state: B.o_2, onClick: Kg.a_2, modifier: l0.p_2?, style: C.h_2, composer: Z.o_2, changed: Int
        ) {
            composer.Y(645832757)
            val dirtyStart = if ((changed and 6) == 0) (if (composer.f(state)) 4 else 2) or changed else changed
            var dirty = (if ((changed and 0x30) == 0) dirtyStart or (if (composer.h(onClick)) 32 else 16) else dirtyStart) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(style)) 2048 else 1024)
            }
            val usedModifier: l0.p_2?
            if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
                val base = l0.m.a
                val value = (state.a as I0_2).value as B.n_2
                // For any state other than B.m nothing is drawn. The function registers its
                // restart and returns, so it recomposes when the state changes.
                if (value !is B.m) {
                    val scope = composer.r()
                    if (scope != null) {
                        scope.updateScope(B.a_2(state, onClick, base, style, changed, 0))
                    }
                    return
                }
                val valueChanged = composer.f(value)
                var content = composer.I()
                // The content object is rebuilt only when the state's value changes by equality,
                // not on every recomposition.
                if (valueChanged || content === Z.l_2.a) {
                    content = B.h_2(X4.a_2.X(value.a))
                    composer.h0(content)
                }
                // dirty and 0x1ff0 forwards the bits of the second to fourth parameters, which
                // keep the same positions in the callee.
                B.v_2.d(content as B.h_2, onClick, base, style, composer, dirty and 0x1ff0)
                usedModifier = base
            } else {
                composer.Q()
                // When the body is skipped, the caller's modifier is kept so the restart repeats
                // the same call.
                usedModifier = modifier
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope(B.a_2(state, onClick, usedModifier, style, changed, 1))
            }
        }

        @JvmStatic
        fun ClickableSuccessContent(
            state: B.o_2, onClick: Kg.a_2, style: C.h_2, modifier: l0.p_2?, clickable: Boolean,
            onLongClick: Kg.a_2, overlay: h0.c_2, composer: Z.o_2, changed: Int
        ) {
            composer.Y(1969259374)
            var dirtyStart = if ((changed and 6) == 0) (if (composer.f(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirtyStart = dirtyStart or (if (composer.h(onClick)) 32 else 16)
            }
            var dirty = (if ((changed and 0x180) == 0) dirtyStart or (if (composer.h(style)) 256 else 128) else dirtyStart) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(clickable)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onLongClick)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.h(overlay)) 1048576 else 524288)
            }
            val usedModifier: l0.p_2?
            if (composer.N(dirty and 1, (0x92493 and dirty) != 599186)) {
                val base = l0.m.a
                val gestureModifier: l0.p_2
                if (clickable) {
                    composer.W(1021907653)
                    // The handler is rebuilt when state is marked changed (4 in the first slot) or
                    // onLongClick is marked changed (131072 in the sixth slot).
                    val invalid = ((dirty and 0xe) == 4) or ((0x70000 and dirty) == 131072)
                    var handler = composer.I()
                    if (invalid || handler === Z.l_2.a) {
                        handler = A.y_2(4, onLongClick, state)
                        composer.h0(handler)
                    }
                    val onTap = handler as Kg.d_2
                    gestureModifier = E0.E_2.a(base, B.g_2.a, B.e_2(0, onTap))
                    composer.p(false)
                } else {
                    composer.W(1022064513)
                    composer.p(false)
                    gestureModifier = base
                }
                val boxPolicy = G.r_2.d(l0.c_2.a, true)
                val boxKey = composer.P
                val boxLocals = composer.l()
                val boxModifier = l0.a_2.d(composer, gestureModifier)
                val constructor = K0.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.k(constructor)
                } else {
                    composer.k0()
                }
                Z.c_2.i(K0.j_2.g, composer, boxPolicy)
                Z.c_2.i(K0.j_2.f, composer, boxLocals)
                val setCompositeKey = K0.j_2.i
                if (composer.O || composer.I() != boxKey) {
                    n1.n_2.q(boxKey, composer, boxKey, setCompositeKey)
                }
                Z.c_2.i(K0.j_2.d, composer, boxModifier)
                // The overlay is placed before the content, so the content is drawn above it in
                // the box. (dirty shr 18) and 0xe moves the overlay's bits from 19 to 21 down to 1
                // to 3.
                overlay.invoke(composer, Integer.valueOf((dirty shr 18) and 0xe))
                // Keeps the state and onClick bits (0x7e) and shifts the style bits from 7 to 9 up
                // to 10 to 12, their slot in SuccessContent. The modifier slot is left clear
                // because null is passed.
                SuccessContent(state, onClick, null, style, composer, (dirty and 0x7e) or ((dirty shl 3) and 0x1c00))
                composer.p(true)
                usedModifier = base
            } else {
                composer.Q()
                usedModifier = modifier
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope(B.b_2(state, onClick, style, usedModifier, clickable, onLongClick, overlay, changed))
            }
        }

        @JvmStatic
        fun MessageBanner(type: BannerType, message: String, composer: Z.o_2, changed: Int) {
            composer.Y(1275916704)
            val dirty = if ((changed and 6) == 0) (if (composer.h(type)) 4 else 2) or changed else changed
            if ((((if ((changed and 0x30) == 0) dirty or (if (composer.f(message)) 32 else 16) else dirty) and 0x13) == 18) &&
                composer.x()
            ) {
                composer.Q()
            } else {
                var modifier: l0.p_2 = l0.m.a
                val gradient: s0.x_2? = when (type) {
                    HighlightedBanner -> {
                        val colors = listOf(
                            s0.p_2(AppColors.gradientStart),
                            s0.p_2(AppColors.gradientMiddle),
                            s0.p_2(AppColors.gradientEnd)
                        )
                        // Offsets packed as two float bit patterns: (0, 0) to (infinity, 0)
                        val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                        // An infinite x end makes the horizontal gradient reach the far edge of
                        // the drawn area, whatever size is measured.
                        val end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or
                            (0.0f.toRawBits().toLong() and 0xffffffffL)
                        s0.x_2(colors, null, start, end, 0)
                    }
                    // Plain banners get no gradient, only the solid background chosen below.
                    PlainBanner -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                if (gradient != null) {
                    modifier = androidx.compose.foundation.a_2.a(modifier, gradient)
                }
                composer.W(1278390908)
                val background = when (type) {
                    HighlightedBanner -> (composer.j(P_2.a) as N_2).n
                    PlainBanner -> AppColors.bannerBackground
                    else -> throw NoWhenBranchMatchedException()
                }
                composer.p(false)
                com.bumptech.glide.c_2.d(
                    modifier, background, h0.d_2.e(-2053437624, ContentLambda(11, type, message), composer), composer, 384
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope(NoticeRestartLambda(type, message, changed, 13))
            }
        }

        @JvmStatic
        fun AnimatedHeadline(text: String?, composer: Z.o_2, changed: Int) {
            composer.Y(697845077)
            if ((((if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed) and 3) == 2) &&
                composer.x()
            ) {
                composer.Q()
            } else {
                // Null and empty text both hide the content, which then leaves through the exit
                // transition.
                val visible = !(text == null || text.length == 0)
                val fadeIn = y.E_2.c(null, 3)
                val center = l0.c_2.e
                androidx.compose.animation.b_2.c(
                    visible, null, fadeIn.a(y.E_2.b(center, null, 13)),
                    y.E_2.d(null, 3).a(y.E_2.f(center, null, 13)), null,
                    h0.d_2.e(-1452793475, RevealContentLambda(text, 5), composer), composer, 200064, 18
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope(FadeRestartLambda(text, changed, 1))
            }
        }

        @JvmStatic
        fun navigateToAuthStart(navController: I3.B_2) {
            var route = "authWelcome"
            // If navController.f() throws IllegalArgumentException the welcome route is kept;
            // otherwise the login-with-code route is used.
            try {
                navController.f()
                route = "loginWithCode"
            } catch (e: IllegalArgumentException) {
                // stays on the welcome route
            }
            I3.B_2.o(navController, route, true)
        }

    }
}
