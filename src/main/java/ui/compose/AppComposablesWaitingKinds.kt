/*
 * Maps remote DTOs to domain types through two static extension functions on the companion of the
 * abstract class a_2. An EntryDto becomes an Entry only when both its source and target carry a
 * non-empty id; those two ids form its Link. Its details then go through toDetails, or NoDetails
 * stands in when they are absent. Any other EntryDto yields null.
 */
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
                // An empty id counts as missing. For example, source id "s1" with target id ""
                // gives a null link, so the whole entry is null.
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
            // Null whenever no link could be built, so callers must skip or handle null results.
            return entry
        }
    }
}
