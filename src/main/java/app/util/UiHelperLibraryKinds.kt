/*
 * getInfinityForSign picks one of two Ug.b_2 constants by the sign of a Long. handlePopup records
 * which of its three arguments changed in dirty, keeps a positionProvider built from alignment and
 * state, and passes it with content to l1.j_2.a. Each argument owns a two-bit slot of changed and
 * dirty: state bits 1 and 2, alignment bits 4 and 5, content bits 7 and 8. The positionProvider
 * read through composer.I is reused until invalid is set or composer.I returns Z.l_2.a. After the
 * body, the scope from composer.r, if there is one, receives B.p_2 built from the same arguments
 * and changed.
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
    fun getInfinityForSign(signNegative: Long): Long {
        // Zero counts as non-negative and gives Ug.b_2.c.
        return if (signNegative < 0L) Ug.b_2.d else Ug.b_2.c
    }

    @JvmStatic
    fun handlePopup(
        state: T.l_2,
        alignment: l0.d_2,
        content: h0.c_2,
        composer: Z.o_2,
        changed: Int
    ) {
        composer.Y(476043083)
        var dirty: Int
        // A slot that is already nonzero in changed is kept as it is; otherwise it is filled from
        // a comparison, so changed = 0 with the state test true gives dirty = 4, and with it false
        // gives 2.
        if ((changed and 6) == 0) {
            // Bit 8 of changed decides whether state is compared with f(state) or h(state).
            dirty = (if (if ((changed and 8) == 0) composer.f(state) else composer.h(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(alignment)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(content)) 256 else 128)
        }
        // 0x93 takes bit 0 and the low bit of each slot, and 146 means every slot holds its lower
        // value (2, 16, 128) with bit 0 clear, so the second argument to composer.N is false only
        // in that case.
        if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
            // The position provider is rebuilt when the alignment slot reads 32 or the state slot
            // reads 4, or when bit 8 is set and f(state) returns true.
            val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or
                (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.f(state))) 0 else 1)
            var positionProvider = composer.I()
            if (invalid != 0 || positionProvider == Z.l_2.a) {
                positionProvider = T.k_2(alignment, state)
                composer.h0(positionProvider)
            }
            // shl 3 moves the content slot (bits 7 to 9) to bits 10 to 12, the slot of the fourth
            // argument where content is passed.
            l1.j_2.a(
                positionProvider as T.k_2,
                null,
                l1.w_2(false, true, true, l1.x_2.Inherit, true, false),
                content,
                composer,
                ((dirty shl 3) and 0x1c00) or 0x180,
                2
            )
        } else {
            composer.Q()
        }
        val scope: Z.i0_2? = composer.r()
        if (scope != null) {
            scope.updateScope(B.p_2(state, alignment, content, changed, 7))
        }
    }
}
