package app.feed.data

import G.t0_2
import G.u0_2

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

import clicks.ItemClickLambda
import colors.AppColors
import content.ContentLambda
import theme.ThemeLocals as DimensLocals
import theme.Dimensions
import podcastnav.PodcastNavLambda
import app.main.DispatchingLambda as RestartLambda
import runtime.updateScope
import rows.SubtitleLambda
import toolbar.TitleLambda
import tokens.HeaderTokens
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

abstract class ComposeHelpers {
    companion object {
        @JvmField
        var iconVector: y0.f_2? = null

        @JvmField
        var secondIconVector: y0.f_2? = null

        @JvmStatic
        fun HeadlineCard(modifier: l0.p_2, text: String?, animationSpec: app.anim.B_2?, composer: Z.o_2, changed: Int) {
            composer.Y(127924721)
            val dirty = if ((changed and 6) == 0) changed or (if (composer.f(modifier)) 4 else 2) else changed
            val usedSpec: app.anim.B_2?
            if (((((if ((changed and 0x30) == 0) dirty or (if (composer.f(text)) 32 else 16) else dirty) or 0x180) and 0x93) == 146) &&
                composer.x()
            ) {
                composer.Q()
                usedSpec = animationSpec
            } else {
                val spec = z.e_2.q<Float>(200.0f, 5, null)
                w1_2.c(
                    androidx.compose.foundation.a_2.b(modifier, s0.p_2.f, s0.E_2.a), (composer.j(K1_2.a) as J1_2).d,
                    w1_2.k(AppColors.cardContainer, composer, 0), null, null,
                    h0.d_2.e(-491944641, ContentLambda(6, text, spec), composer), composer, 196608, 24
                )
                usedSpec = spec
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart receives the spec built in this pass, or the caller's spec when the
                // body was skipped.
                scope.updateScope(RestartLambda(changed, 9, modifier, text, usedSpec))
            }
        }

        @JvmStatic
        fun TitleTopBar(title: String, subtitle: String?, onBackPressed: Kg.a_2, composer: Z.o_2, changed: Int) {
            composer.Y(409808297)
            var dirty = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(subtitle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onBackPressed)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.Q()
            } else {
                X4.a_2.n(
                    null, onBackPressed, 0L, 0L, null, null, h0.d_2.e(-83049956, TitleLambda(title, 5), composer), null,
                    h0.d_2.e(32542606, SubtitleLambda(subtitle, 3), composer), composer,
                    ((dirty shr 3) and 0x70) or 0x30c00000, 381
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope(RestartLambda(changed, 13, title, subtitle, onBackPressed))
            }
        }

        @JvmStatic
        fun TrackTexts(title: String, subtitle: String?, description: String?, composer: Z.o_2, changed: Int) {
            val columnScope = u0_2.a
            composer.Y(802975317)
            var dirty = if ((changed and 6) == 0) (if (composer.f(columnScope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(subtitle)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(description)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.Q()
            } else {
                val base = l0.m.a
                val weighted = t0_2.a(base, 1.0f)
                val textSpacing = HeaderTokens.textSpacing
                val columnPolicy = G.y_2.a(G.k_2.g(textSpacing), l0.c_2.w, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.l()
                val columnModifier = l0.a_2.d(composer, weighted)
                val constructor = K0.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.k(constructor)
                } else {
                    composer.k0()
                }
                Z.c_2.i(K0.j_2.g, composer, columnPolicy)
                Z.c_2.i(K0.j_2.f, composer, columnLocals)
                val setCompositeKey = K0.j_2.i
                if (composer.O || composer.I() != columnKey) {
                    n1.n_2.q(columnKey, composer, columnKey, setCompositeKey)
                }
                Z.c_2.i(K0.j_2.d, composer, columnModifier)
                // This bottom padding plus the column's own textSpacing gap adds up to one full
                // spacing before the next line. Example: a spacing of 16 and a textSpacing of 4
                // give 12 of padding, 16 in total.
                val bottomPadded = androidx.compose.foundation.layout.a_2.n(
                    base, 0.0f, 0.0f, 0.0f,
                    (composer.j(DimensLocals.LocalDimensions) as Dimensions).spacing.value - textSpacing, 7
                )
                val edgeWidth = 45f
                val titleModifier = androidx.compose.foundation.a_2.c(bottomPadded, edgeWidth)
                val typographyLocal = T2_2.a
                val titleStyle = (composer.j(typographyLocal) as S2_2).g
                val colorsLocal = P_2.a
                L2_2.b(
                    title, titleModifier, (composer.j(colorsLocal) as N_2).f, 0L, null, null, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, titleStyle, composer, (dirty shr 3) and 0xe, 3120, 55288
                )
                composer.W(1703903723)
                // Subtitle and description are skipped when null or empty, so no gap is left for
                // them.
                if (subtitle != null && subtitle.length != 0) {
                    val subtitleModifier = androidx.compose.foundation.a_2.c(base, edgeWidth)
                    val subtitleStyle = (composer.j(typographyLocal) as S2_2).e
                    L2_2.b(
                        subtitle, subtitleModifier, s0.p_2.b((composer.j(colorsLocal) as N_2).f, 0.7f), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 1, 0, null, subtitleStyle, composer,
                        ((dirty shr 6) and 0xe) or 0x30, 3072, 57336
                    )
                }
                composer.p(false)
                composer.W(1703919181)
                if (description != null && description.length != 0) {
                    val descriptionModifier = androidx.compose.foundation.a_2.c(base, edgeWidth)
                    val descriptionStyle = (composer.j(typographyLocal) as S2_2).k
                    L2_2.b(
                        description, descriptionModifier, s0.p_2.b((composer.j(colorsLocal) as N_2).f, 0.7f), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 1, 0, null, descriptionStyle, composer,
                        ((dirty shr 9) and 0xe) or 0x30, 3072, 57336
                    )
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope(RestartLambda(changed, 11, title, subtitle, description))
            }
        }

    }
}