package ui.compose

import G.B_2
import G.k_2
import G.l0_2
import G.q0_2
import G.y_2
import I.t_2
import I.u_2
import K0.j_2
import K0.x0_2
import O.e_2
import V.L2_2
import V.N_2
import V.P_2
import V.S2_2
import V.T2_2
import V.m0_2
import V0.L_2
import Z.*
import Z.A0_2
import Z.Z_2
import Z.o_2
import Z0.v_2
import Z0.z_2
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.ui.platform.LocalContext
import androidx.versionedparcelable.ParcelImpl
import banner.BannerContent
import blocks.ScopeBlock
import dialog.DialogContent
import domain.Details
import domain.Entry
import domain.NoDetails
import export.ExportState
import exportui.ExportClick
import l0.m
import l0.p_2
import model.Link
import n1.n_2
import palette.Colors
import remote.DetailsDto
import remote.EntryDto
import search.SearchResults
import search.SearchState
import searchui.SearchContent
import spacing.Spacing
import theme.Dimens
import theme.ThemeLocals
import y0.f_2
import Mh.b
import V.a
import V.f
import V.j
import V.n
import V.o
import V.e
import V.g
import V.k
import V.l
import G.a
import G.c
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
import V0.a
import y.a
import h1.a

abstract class a_2 {

    companion object {
        @JvmStatic
        fun DetailsDto.toDetails(): Details {
            // A null active maps to false. The other fields are passed through unchanged.
            return Details(id, active == true, visible, selectable, highlighted, name, label, text, image, link)
        }

        @JvmStatic
        fun EntryDto.toEntry(): Entry? {
            var entry: Entry? = null
            // The properties are read once into locals so the later !! on source and target cannot
            // see a different value.
            val source = source
            val sourceId = source?.id
            val link: Link?
            if (sourceId != null && sourceId.length != 0) {
                val target = target
                val targetId = target?.id
                link = if (targetId != null && targetId.length != 0) {
                    Link(source!!.id!!, target!!.id!!)
                } else {
                    null
                }
            } else {
                link = null
            }
            if (link != null) {
                val details = details
                // Missing details do not drop the entry; it gets NoDetails instead.
                entry = if (details != null) {
                    Entry(details.toDetails(), link)
                } else {
                    Entry(NoDetails, link)
                }
            }
            return entry
        }

        @JvmStatic
        fun MessageBanner(message: String, modifier: p_2?, containerColor: Long, contentColor: Long, composer: o_2, changed: Int) {
            composer.Y(-582087935)
            // The modifier slot is forced to 0x30 and never compared. Outside a restart its value
            // is replaced by m.a below.
            var dirty = (if ((changed and 6) == 0) (if (composer.f(message)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.e(containerColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.e(contentColor)) 2048 else 1024)
            }
            val currentModifier: p_2?
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.Q()
                currentModifier = modifier
            } else {
                composer.S()
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.Q()
                    currentModifier = modifier
                } else {
                    // Outside a restart, the modifier argument is ignored and m.a is used.
                    currentModifier = m.a
                }
                composer.q()
                val content = h0.d_2.e(-1833636263, BannerContent(message, contentColor, 1), composer)
                // dirty shr 3 moves modifier's slot to bits 1-3 and containerColor's slot to bits
                // 4-6, the callee's slots 0 and 1. 0x180 is a fixed mark for the content slot.
                // message is not forwarded because it lives inside BannerContent.
                val shifted = dirty shr 3
                com.bumptech.glide.c_2.d(currentModifier, containerColor, content, composer, (shifted and 0xe) or 0x180 or (shifted and 0x70))
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { restartComposer: o_2, _: Int ->
                    MessageBanner(message, currentModifier, containerColor, contentColor, restartComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun ConditionalDialog(isVisible: Z_2<Boolean>, onDismissRequest: () -> Unit, content: h0.c_2, composer: o_2, changed: Int) {
            composer.Y(-978018950)
            var dirty = if ((changed and 6) == 0) (if (composer.f(isVisible)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onDismissRequest)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(content)) 256 else 128)
            }
            // 0x93 against 0x92 checks bit 0 and the low mark of all three slots.
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.Q()
            } else if (isVisible.value) {
                composer.W(-505813891)
                // 32 is onDismissRequest's doubled mark. The wrapper lambda is rebuilt then, so it
                // calls the latest onDismissRequest.
                val dismissChanged = (dirty and 0x70) == 32
                var rememberedDismiss = composer.I()
                if (dismissChanged || rememberedDismiss == Z.l_2.a) {
                    rememberedDismiss = { onDismissRequest() }
                    composer.h0(rememberedDismiss)
                }
                val onDismiss = rememberedDismiss as () -> Unit
                composer.p(false)
                Mg.a_2.b(onDismiss, null, h0.d_2.e(-1137351160, DialogContent(content, 4), composer), composer, 384, 2)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { restartComposer: o_2, _: Int ->
                    ConditionalDialog(isVisible, onDismissRequest, content, restartComposer, changed or 1)
                }
            }
        }

    }
}
