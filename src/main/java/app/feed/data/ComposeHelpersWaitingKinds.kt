/*
 * Two composables and a navigation helper. Each composable merges the caller's changed flags with
 * its own per-argument checks into a dirty bit set, with three bits per argument above bit 0. That
 * set decides between rendering and the else branch that calls composer.Q().
 * ClickableSuccessContent builds a box around SuccessContent, re-packs its flags into
 * SuccessContent's slot layout and calls it. Both composables end by passing composer.r()'s scope
 * a B.a_2 or B.b_2 built from their own arguments.
 */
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
import clicks.ItemClickLambda
import colors.AppColors
import content.ContentLambda
import theme.ThemeLocals as DimensLocals
import theme.Dimensions
import items.ListItem
import podcastnav.PodcastNavLambda
import app.main.DispatchingLambda as RestartLambda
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
        fun SuccessContent(
            state: B.o_2, onClick: Kg.a_2, modifier: l0.p_2?, style: C.h_2, composer: Z.o_2, changed: Int
        ) {
            composer.Y(645832757)
            // State's slot is bits 1-2: when the caller left them zero, composer.f(state) picks 4
            // or 2, e.g. changed = 0 and a true result give 4; otherwise the caller's bits stand.
            val dirtyStart = if ((changed and 6) == 0) (if (composer.f(state)) 4 else 2) or changed else changed
            // onClick fills bits 4-5 the same way; 0x180 always marks the modifier slot, so
            // modifier is never checked, and the rendering branch uses l0.m.a instead of it.
            var dirty = (if ((changed and 0x30) == 0) dirtyStart or (if (composer.h(onClick)) 32 else 16) else dirtyStart) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(style)) 2048 else 1024)
            }
            val usedModifier: l0.p_2?
            if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
                val base = l0.m.a
                // Only a B.m renders; any other B.n_2 registers B.a_2 with the base modifier and
                // last argument 0, then returns before anything is drawn.
                val value = (state.a as I0_2).value as B.n_2
                if (value !is B.m) {
                    val scope = composer.r()
                    if (scope != null) {
                        scope.updateScope(B.a_2(state, onClick, base, style, changed, 0))
                    }
                    return
                }
                val valueChanged = composer.f(value)
                var content = composer.I()
                // The B.h_2 around X4.a_2.X(value.a) is rebuilt and stored with h0 only when
                // composer.f(value) is true or composer.I() yields Z.l_2.a; otherwise the stored
                // one is reused.
                if (valueChanged || content === Z.l_2.a) {
                    content = B.h_2(X4.a_2.X(value.a))
                    composer.h0(content)
                }
                // The mask 0x1ff0 keeps the onClick, modifier and style slots (bits 4-12) and
                // drops bit 0 and the state slot, because content takes the place of state.
                B.v_2.d(content as B.h_2, onClick, base, style, composer, dirty and 0x1ff0)
                usedModifier = base
            } else {
                // Nothing is rendered here, and the caller's modifier, not l0.m.a, goes into the
                // B.a_2 below, which ends with 1 instead of the early return's 0.
                composer.Q()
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
            // Slots: state bits 1-3, onClick 4-6, style 7-9, modifier 10-12 (forced by 0xc00,
            // never checked), clickable 13-15, onLongClick 16-18, overlay 19-21; each is filled
            // only when the caller left it zero.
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
                    // The handler captures onLongClick and state, so it is rebuilt when the state
                    // slot reads 4, the onLongClick slot reads 131072, or composer.I() yields
                    // Z.l_2.a.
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
                // composer.a0() pairs with the p(true) after the children; between them the node
                // comes from k(constructor) when composer.O is true, or k0 otherwise, then gets
                // the policy, locals, key and modifier.
                composer.a0()
                if (composer.O) {
                    composer.k(constructor)
                } else {
                    composer.k0()
                }
                Z.c_2.i(K0.j_2.g, composer, boxPolicy)
                Z.c_2.i(K0.j_2.f, composer, boxLocals)
                val setCompositeKey = K0.j_2.i
                // The composite key is written only when composer.O is true or the stored value
                // differs from boxKey.
                if (composer.O || composer.I() != boxKey) {
                    n1.n_2.q(boxKey, composer, boxKey, setCompositeKey)
                }
                Z.c_2.i(K0.j_2.d, composer, boxModifier)
                // Shifting right by 18 moves the overlay slot down to bits 1-3, e.g. 1048576
                // arrives as 4.
                overlay.invoke(composer, Integer.valueOf((dirty shr 18) and 0xe))
                // 0x7e keeps the state and onClick slots in place, and the left shift by 3 moves
                // style from bits 7-9 to 10-12, e.g. 256 becomes 2048; the modifier slot stays 0,
                // matching the null.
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
        fun navigateToAuthStart(navController: I3.B_2) {
            // The route switches to loginWithCode only if navController.f() returns without an
            // IllegalArgumentException; the navigation with true runs either way.
            var route = "authWelcome"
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
