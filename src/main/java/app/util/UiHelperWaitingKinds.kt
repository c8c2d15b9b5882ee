/*
 * itemCard resolves its omitted modifier, onClick and trailingContent, puts
 * AppColors.cardBackground and a click on the modifier, and wraps the state into two lambdas,
 * ItemStateContent and ItemTrailingContent, which it hands to itemCardLayout. itemCardLayout emits
 * one layout node whose children come from secondaryContent and then content, measured by
 * ItemCardMeasurePolicy. Both functions record which arguments changed in slots of dirty spaced
 * three bits apart, skip the body when the slot test passes and composer.x() returns true, and
 * register a restart lambda that calls them again with changed or 1.
 */
package app.util

import Z.*
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.ZIndexElement
import cardactions.ItemTrailingContent
import cardcontent.ItemStateContent
import cards.ItemCardMeasurePolicy
import cards.ItemCardState
import colors.AppColors
import countries.Country
import details.DetailsButtonContent
import images.headerImage
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import org.json.JSONException
import org.json.JSONObject
import app.util.WearEngineHelper.logWarning
import sizes.AppSizes
import theme.Dimensions
import theme.ThemeLocals
import Th.a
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
import l0.e
import y0.a
import y0.e
import y0.f
import y0.g
import y0.i
import y0.j
import y0.k
import y0.l
import y0.o
import V0.d
import V0.e
import a1.a
import a1.b
import V0.b
import Y.a

object UiHelper {
    @JvmStatic
    fun itemCard(
        state: ItemCardState,
        eventHandler: Function1<*, *>,
        modifier: l0.p_2?,
        onClick: (() -> Unit)?,
        trailingContent: Function2<*, *, *>?,
        composer: Z.o_2,
        changed: Int,
        defaults: Int
    ) {
        composer.Y(-1330479646)
        var dirty: Int
        // For example, changed = 0 with composer.f(state) false gives dirty = 2, while changed = 4
        // is kept as it is, so a caller can preset this slot.
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(eventHandler)) 32 else 16)
        }
        // Bits 4, 8 and 0x10 of defaults mean that modifier, onClick and trailingContent were
        // omitted, one bit per argument position. An omitted argument gets its slot preset and is
        // not compared.
        val modifierDefault = defaults and 4
        // For example, defaults = 0x1c omits all three, which adds 0x180, 0xc00 and 0x6000 to
        // dirty, so the last three slots hold both of their bits whatever the arguments are.
        var currentModifier: l0.p_2? = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 256 else 128)
        }
        val onClickDefault = defaults and 8
        var currentOnClick: (() -> Unit)? = onClick
        if (onClickDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.h(onClick)) 2048 else 1024)
        }
        val trailingDefault = defaults and 0x10
        var currentTrailing: Function2<*, *, *>? = trailingContent
        if (trailingDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.h(trailingContent)) 16384 else 8192)
        }
        // 0x2493 takes bit 0 and the low bit of each of the five slots, and 9362 needs those bits
        // to read 2, 16, 128, 1024 and 8192 with bit 0 clear. The presets of omitted arguments
        // contain those low bits, so with all three omitted the skip rests on the state and
        // eventHandler slots and on composer.x().
        if ((dirty and 0x2493) == 9362 && composer.x()) {
            composer.Q()
        } else {
            if (modifierDefault != 0) {
                currentModifier = l0.m.a
            }
            // The default click is an empty lambda stored on the first pass and reused afterwards,
            // so the clickable always receives the same instance.
            if (onClickDefault != 0) {
                // The W call here and p(false) below bracket the remembered click, in the same way
                // that W and p(false) bracket the remembered policy in itemCardLayout.
                composer.W(-1480688182)
                var rememberedClick = composer.I()
                if (rememberedClick == Z.l_2.a) {
                    rememberedClick = {}
                    composer.h0(rememberedClick)
                }
                currentOnClick = rememberedClick as () -> Unit
                composer.p(false)
            }
            if (trailingDefault != 0) {
                // An omitted trailingContent becomes null, and ItemTrailingContent receives that
                // null together with eventHandler.
                currentTrailing = null
            }
            // The flags 432 preset the two content slots and leave the modifier slot at zero, so
            // itemCardLayout compares the modifier built here.
            itemCardLayout(
                androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.a_2.b(
                        currentModifier,
                        AppColors.cardBackground,
                        (composer.j(V.K1_2.a) as V.J1_2).c
                    ),
                    false, null, currentOnClick, 7
                ),
                h0.d_2.e(838083426, ItemStateContent(state, 6), composer),
                h0.d_2.e(601465601, ItemTrailingContent(state, currentTrailing, eventHandler, 3), composer),
                composer,
                432
            )
        }
        val scope: Z.i0_2? = composer.r()
        if (scope != null) {
            // The restart captures the resolved values but passes the original defaults mask, so
            // omitted arguments are resolved again on restart.
            val restartModifier = currentModifier
            val restartOnClick = currentOnClick
            val restartTrailing = currentTrailing
            // Bit 0, set by changed or 1, carries into dirty and fails the skip test above, so a
            // restarted call always runs the body.
            scope.updateScope { restartComposer: Any?, _: Any? ->
                itemCard(
                    state, eventHandler, restartModifier, restartOnClick, restartTrailing,
                    restartComposer as Z.o_2, changed or 1, defaults
                )
            }
        }
    }

    /**
     * itemCard calls this with the flags 432, which preset the content and secondaryContent slots,
     * so on that path only the modifier slot is compared here.
     */
    @JvmStatic
    fun itemCardLayout(
        modifier: l0.p_2,
        content: Function2<*, *, *>,
        secondaryContent: Function2<*, *, *>,
        composer: Z.o_2,
        changed: Int
    ) {
        composer.Y(1903558975)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(content)) 32 else 16)
        }
        // The secondaryContent slot is folded into this test only. Skipping needs 2 in all three
        // slots and bit 0 clear.
        if (((if ((changed and 0x180) == 0) dirty or (if (composer.h(secondaryContent)) 256 else 128) else dirty) and 0x93) == 146 &&
            composer.x()
        ) {
            composer.Q()
        } else {
            // The secondary slot is laid out first
            val contents = xg.n_2.L(arrayOf(secondaryContent, content))
            composer.W(-1719315058)
            // The policy is stored on the first pass with no keys, so this call site keeps the
            // same policy for its lifetime.
            var rememberedPolicy = composer.I()
            val empty: Z.U_2 = Z.l_2.a
            if (rememberedPolicy == empty) {
                rememberedPolicy = ItemCardMeasurePolicy
                composer.h0(rememberedPolicy)
            }
            val measurePolicy = rememberedPolicy as I0.Q_2
            composer.p(false)
            val combinedContent = C.S0_2(contents, 4)
            val layoutContent = h0.c_2(-1953651383, combinedContent, true)
            // The wrapping policy is also stored once, so it always wraps the first stored
            // measurePolicy.
            var rememberedLayoutPolicy = composer.I()
            if (rememberedLayoutPolicy == empty) {
                rememberedLayoutPolicy = I0.S_2(measurePolicy)
                composer.h0(rememberedLayoutPolicy)
            }
            val layoutPolicy = rememberedLayoutPolicy as I0.L_2
            val layoutHash = composer.P
            val layoutLocals: Z.e0_2 = composer.l()
            val layoutModifier = l0.a_2.d(composer, modifier)
            val nodeConstructor: K0.i_2 = K0.j_2.b
            composer.a0()
            // composer.O picks between composer.k with nodeConstructor and composer.k0, and it
            // also forces the n1.n_2.q call below whatever the stored value is.
            if (composer.O) {
                composer.k(nodeConstructor)
            } else {
                composer.k0()
            }
            Z.c_2.i(K0.j_2.g, composer, layoutPolicy)
            Z.c_2.i(K0.j_2.f, composer, layoutLocals)
            val setCompositeHash: K0.h_2 = K0.j_2.i
            // When composer.O is false, n1.n_2.q runs only if composer.I returns something other
            // than layoutHash; layoutHash is passed in both its first and third positions.
            if (composer.O || composer.I() != layoutHash) {
                n1.n_2.q(layoutHash, composer, layoutHash, setCompositeHash)
            }
            Z.c_2.i(K0.j_2.d, composer, layoutModifier)
            A.A_2.o(0, layoutContent, composer, true)
        }
        // Unlike itemCard, this restart lambda captures the arguments as they came in, because
        // this function takes no defaults mask to resolve.
        val scope: Z.i0_2? = composer.r()
        if (scope != null) {
            scope.updateScope { restartComposer: Any?, _: Any? ->
                itemCardLayout(modifier, content, secondaryContent, restartComposer as Z.o_2, changed or 1)
            }
        }
    }
}
