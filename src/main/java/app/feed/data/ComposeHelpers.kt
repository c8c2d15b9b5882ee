/*
 * Builds Compose UI pieces: a header that stacks a shaped headline card, an optional indicator, an
 * actions block and a row of headline and track texts, plus a card, an animated headline, a top
 * bar, a two-style message banner, a list item row and one navigation call. NowPlayingHeader calls
 * HeadlineCard, AnimatedHeadline and TrackTexts in that order. Every composable takes a composer
 * and a changed bitmask and folds its per-argument comparisons into a dirty mask of three-bit
 * slots. After its body, each one passes its own arguments to a restart lambda through
 * updateScope. Layout nodes are built inline, and every node follows the same order: open, measure
 * policy, locals, composite key, modifier.
 */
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
import mode.PlayerMode
import modifiers.ModifierExtensions
import notice.NoticeRestartLambda
import player.NowPlayingInfo
import podcastnav.PodcastNavLambda
import app.main.DispatchingLambda as RestartLambda
import runtime.updateScope
import reveal.RevealContentLambda
import rows.SubtitleLambda
import toolbar.TitleLambda
import tokens.HeaderTokens
import authnav.AuthNavLambda
import rows.ItemRowRestartLambda
import app.catalog.Category as ListItem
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
import K3.a
import L3.b
import y.a
import I3.o
import I3.l
import I3.a

abstract class ComposeHelpers {
    companion object {
        @JvmField
        var iconVector: y0.f_2? = null

        /**
         * Has the same shape as iconVector: a separate nullable static slot that also starts null.
         */
        @JvmField
        var secondIconVector: y0.f_2? = null

        /**
         * Draws the header from info. First comes a full-width box with weight 1, where
         * HeadlineCard shows info.headline over an artwork background moved by offset. An
         * indicator follows when info.showIndicator and info.isExpanded are both true, then
         * actions through A.A_2.o, then a row of AnimatedHeadline and TrackTexts. The slots in
         * changed are modifier at bits 1–3, info at 4–6, offset at 7–9 and actions at 10–12.
         */
        @JvmStatic
        fun NowPlayingHeader(
            modifier: l0.p_2, info: NowPlayingInfo, offset: Float, actions: h0.c_2, composer: Z.o_2, changed: Int
        ) {
            composer.Y(1137540465)
            // A slot is filled here only when the caller left its two low bits at zero. It gets 4
            // (or 32, 256, 2048 for the later slots) when the composer comparison returns true,
            // and 2 (16, 128, 1024) otherwise. A slot the caller already filled is kept as given.
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // Bit 0x40 of changed picks the comparison for info: composer.f when the bit is
                // clear, composer.h when it is set.
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(info) else composer.h(info)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.c(offset)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(actions)) 2048 else 1024)
            }
            // 0x493 (1171) masks bit 0 plus the low bit of every slot. The result equals 1170
            // (0x492) only when bit 0 is clear and all four slots hold their lower values 2, 16,
            // 128 and 1024. Only then, and only if composer.x() is also true, does composer.Q()
            // replace the whole body.
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.Q()
            } else {
                // The outer column's node is built in a fixed order. The policy, the locals from
                // composer.l() and the modifier are computed first, then composer.a0() runs, then
                // composer.k(constructor) if composer.O is true or composer.k0() otherwise, then
                // policy, locals, key and modifier are written. The box and row below repeat this
                // order.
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
                // The composite key is written only on the composer.O path, or when composer.I()
                // no longer equals the key read earlier from composer.P.
                if (composer.O || composer.I() != columnKey) {
                    n1.n_2.q(columnKey, composer, columnKey, setCompositeKey)
                }
                val setModifier = K0.j_2.d
                Z.c_2.i(setModifier, composer, columnModifier)
                val base = l0.m.a
                // The box takes full width from a_2.d(base, 1.0f). It then gets a
                // LayoutWeightElement with fill false, whose weight comes from
                // com.bumptech.glide.c_2.j(1.0f, Float.MAX_VALUE).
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
                // The artwork modifier is fillMaxSize, moved by offset through
                // com.bumptech.glide.d_2.k. It is then given HeaderTokens.artworkBackground in the
                // shape J1_2.d, read from K1_2.a.
                val offsetModifier = com.bumptech.glide.d_2.k(fillMaxSize, offset)
                val shape = (composer.j(K1_2.a) as J1_2).d
                val artworkModifier = ModifierExtensions.shapedBackground(offsetModifier, HeaderTokens.artworkBackground, shape)
                // headline is a var: HeadlineCard always receives info.headline here, and only the
                // later AnimatedHeadline call can see the collapsed value.
                var headline: String? = info.headline
                HeadlineCard(artworkModifier, headline, null, composer, 0)
                composer.W(-1253665958)
                val showIndicator = info.showIndicator
                val isExpanded = info.isExpanded
                // The indicator needs both flags. With showIndicator true but isExpanded false,
                // nothing is drawn in this spot.
                if (showIndicator && isExpanded) {
                    val mode = PlayerMode.FullPlayer
                    Indicators.PlayingIndicator(fillMaxSize, composer, 54)
                }
                composer.p(false)
                // (dirty shr 9) and 0xe moves the actions bits 10–12 down to bits 1–3. A.A_2.o
                // therefore gets the actions slot in its lowest slot, without the other arguments'
                // bits.
                A.A_2.o((dirty shr 9) and 0xe, actions, composer, true)
                val dimensionsLocal = DimensLocals.LocalDimensions
                // Worked example: with spacing 16 and screenPadding 16, the padding argument is 16
                // / 2 + 16 = 24. headerHeight from the same Dimensions then goes to layout.c_2.f,
                // and layout.c_2.c gets 1.0f.
                val startPadding = (composer.j(dimensionsLocal) as Dimensions).screenPadding.value
                val rowModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.a_2.n(
                            base, 0.0f, (composer.j(dimensionsLocal) as Dimensions).spacing.value / 2 + startPadding, 0.0f, 0.0f, 13
                        ),
                        (composer.j(dimensionsLocal) as Dimensions).headerHeight.value, 0.0f, 2
                    ),
                    1.0f
                )
                // The row's children are spaced by Dimensions.spacing through G.k_2.g and aligned
                // with l0.c_2.u.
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
                    // Worked example: offset 0.3f with isExpanded false switches to
                    // collapsedHeadline. Offset 0.0f, or isExpanded true, keeps info.headline.
                    headline = info.collapsedHeadline
                }
                AnimatedHeadline(headline, composer, 0)
                TrackTexts(info.title, info.subtitle, info.description, composer, 6)
                composer.p(true)
                composer.p(true)
            }
            // This runs after the body whether it was skipped or not. When composer.r() returns a
            // scope, HeaderRestartLambda captures the original changed and the same four
            // arguments, so NowPlayingHeader can run again with them.
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope(HeaderRestartLambda(modifier, info, offset, actions, changed))
            }
        }

        /**
         * Fills a card from w1_2.c with the shape J1_2.d, the AppColors.cardContainer color
         * resolved through w1_2.k, and ContentLambda(6, text, spec) as content. Only modifier and
         * text are compared. The animationSpec slot is forced with or 0x180, so bit 7 is always
         * set and 146 (0x92) under 0x93 depends only on bit 0 and the first two slots.
         */
        @JvmStatic
        fun HeadlineCard(modifier: l0.p_2, text: String?, animationSpec: app.anim.B_2?, composer: Z.o_2, changed: Int) {
            composer.Y(127924721)
            val dirty = if ((changed and 6) == 0) changed or (if (composer.f(modifier)) 4 else 2) else changed
            val usedSpec: app.anim.B_2?
            if (((((if ((changed and 0x30) == 0) dirty or (if (composer.f(text)) 32 else 16) else dirty) or 0x180) and 0x93) == 146) &&
                composer.x()
            ) {
                composer.Q()
                // When the body is skipped, the passed animationSpec goes unchanged to the restart
                // lambda.
                usedSpec = animationSpec
            } else {
                // On this path the animationSpec argument is not read. A spec from z.e_2.q(200.0f,
                // 5, null) feeds ContentLambda and also becomes the value passed on restart.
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
                // RestartLambda is shared: here it carries 9 after changed, while TitleTopBar
                // passes 13 and TrackTexts 11, each with its own three arguments.
                scope.updateScope(RestartLambda(changed, 9, modifier, text, usedSpec))
            }
        }

        /**
         * Builds a top bar through X4.a_2.n, with onBackPressed, a TitleLambda(title, 5) slot and
         * a SubtitleLambda(subtitle, 3) slot. The slots are title at bits 1–3, subtitle at 4–6 and
         * onBackPressed at 7–9. The strings are compared with composer.f and the callback with
         * composer.h.
         */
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
            // 0x93 keeps bit 0 and the low bit of the three slots. A result of 146 (0x92) means
            // bit 0 is clear and the slots hold 2, 16 and 128.
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.Q()
            } else {
                // (dirty shr 3) and 0x70 moves the onBackPressed bits 7–9 to bits 4–6. That is the
                // slot of the callee's second argument, where onBackPressed is passed, and the
                // rest of the mask is the fixed 0x30c00000.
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

        /**
         * Draws message through com.bumptech.glide.c_2.d, with ContentLambda(11, type, message) as
         * content. HighlightedBanner gets a three-color gradient modifier and the color N_2.n from
         * P_2.a. PlainBanner gets no gradient and AppColors.bannerBackground. Any other BannerType
         * throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun MessageBanner(type: BannerType, message: String, composer: Z.o_2, changed: Int) {
            composer.Y(1275916704)
            val dirty = if ((changed and 6) == 0) (if (composer.h(type)) 4 else 2) or changed else changed
            // There are two slots, type at bits 1–3 and message at 4–6. Under 0x13, 18 (0x12)
            // means bit 0 is clear and both slots hold their lower values 2 and 16.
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
                        // end uses the same packing: the raw bits of Float.POSITIVE_INFINITY sit
                        // in the high half and those of 0.0f in the low half.
                        val end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or
                            (0.0f.toRawBits().toLong() and 0xffffffffL)
                        s0.x_2(colors, null, start, end, 0)
                    }
                    PlainBanner -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                // Only the highlighted type produces a gradient, so a plain banner keeps l0.m.a as
                // its modifier.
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

        /**
         * Shows text through androidx.compose.animation.b_2.c with RevealContentLambda(text, 5) as
         * content. The enter is built from y.E_2.c and y.E_2.b, and the exit from y.E_2.d and
         * y.E_2.f, both around the same center alignment. There is one slot, so 3 vs 2 tests that
         * bit 0 is clear and text holds its lower value.
         */
        @JvmStatic
        fun AnimatedHeadline(text: String?, composer: Z.o_2, changed: Int) {
            composer.Y(697845077)
            if ((((if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed) and 3) == 2) &&
                composer.x()
            ) {
                composer.Q()
            } else {
                // visible is false for null and for zero-length text. It is true for any other
                // string, including one of only spaces.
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
                // FadeRestartLambda captures text and changed together with 1.
                scope.updateScope(FadeRestartLambda(text, changed, 1))
            }
        }

        /**
         * Lays out title, then subtitle and description, in a column with weight 1 spaced by
         * HeaderTokens.textSpacing. The title is always drawn in N_2.f. Subtitle and description
         * are each drawn only when non-null and non-empty, in N_2.f passed through s0.p_2.b with
         * 0.7f.
         */
        @JvmStatic
        fun TrackTexts(title: String, subtitle: String?, description: String?, composer: Z.o_2, changed: Int) {
            // columnScope is a fixed value, not a parameter, yet it fills the first slot. The
            // argument slots therefore start at bit 4: title at 4–6, subtitle at 7–9, description
            // at 10–12.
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
            // Under 0x493, 1170 (0x492) means bit 0 is clear and all four slots hold their lower
            // values 2, 16, 128 and 1024.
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
                // Worked example: spacing 16 and textSpacing 4 give 12 as the last a_2.n value.
                // Together with the column's own textSpacing, the gap after the title totals 16.
                val bottomPadded = androidx.compose.foundation.layout.a_2.n(
                    base, 0.0f, 0.0f, 0.0f,
                    (composer.j(DimensLocals.LocalDimensions) as Dimensions).spacing.value - textSpacing, 7
                )
                val edgeWidth = 45f
                val titleModifier = androidx.compose.foundation.a_2.c(bottomPadded, edgeWidth)
                val typographyLocal = T2_2.a
                val titleStyle = (composer.j(typographyLocal) as S2_2).g
                val colorsLocal = P_2.a
                // (dirty shr 3) and 0xe moves the title bits 4–6 to bits 1–3, the callee's
                // first-argument slot, where title is passed.
                L2_2.b(
                    title, titleModifier, (composer.j(colorsLocal) as N_2).f, 0L, null, null, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, titleStyle, composer, (dirty shr 3) and 0xe, 3120, 55288
                )
                composer.W(1703903723)
                if (subtitle != null && subtitle.length != 0) {
                    val subtitleModifier = androidx.compose.foundation.a_2.c(base, edgeWidth)
                    val subtitleStyle = (composer.j(typographyLocal) as S2_2).e
                    // (dirty shr 6) and 0xe moves the subtitle bits 7–9 to bits 1–3. or 0x30 sets
                    // the second slot, where subtitleModifier sits, to a fixed value.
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
                    // Description follows the same pattern: shr 9 moves its bits 10–12 down, and
                    // the same or 0x30 applies.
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

        /**
         * Draws item as a column. First comes a row with item.name and, when showBadge and
         * item.isPremium are both true, a badge text from Mg.a_2.I(2131886808, composer). After it
         * comes a.b_2.j, given the padding, spacing, enabled and an ItemClickLambda built from
         * painter, pulse and onItemClick. The six slots run from item at bits 1–3 to onItemClick
         * at bits 16–18.
         */
        @JvmStatic
        fun ListItemRow(
            item: ListItem, showBadge: Boolean, painter: L3.c_2<*>, enabled: Boolean, startPadding: Float,
            onItemClick: Kg.d_2, composer: Z.o_2, changed: Int
        ) {
            composer.Y(1786215989)
            var dirty = if ((changed and 6) == 0) (if (composer.h(item)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(showBadge)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Bit 0x200 of changed picks the painter comparison: composer.f when the bit is
                // clear, composer.h when it is set.
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.f(painter) else composer.h(painter)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // startPadding is never compared. Unless the caller filled its slot, the slot is
                // set to the lower value 0x2000 (8192).
                dirty = dirty or 0x2000
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onItemClick)) 131072 else 65536)
            }
            var padding = startPadding
            // 0x12493 is 74899: bit 0 plus the low bit of all six slots. A result of 74898 needs
            // bit 0 clear and the slots at 2, 16, 128, 1024, 8192 and 65536.
            if ((0x12493 and dirty) == 74898 && composer.x()) {
                composer.Q()
            } else {
                composer.S()
                val rowDirty: Int
                // startPadding is kept only when bit 0 of changed is set and composer.w() is
                // false. Otherwise it becomes Dimensions.screenPadding, so a caller passing 0
                // always gets screenPadding. Both paths clear bits 13–15 with 0xe000.inv().
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.Q()
                    rowDirty = dirty and 0xe000.inv()
                } else {
                    padding = (composer.j(DimensLocals.LocalDimensions) as Dimensions).screenPadding.value
                    rowDirty = dirty and 0xe000.inv()
                }
                composer.q()
                // loading is true when painter.b().a is a K3.H_2. In that case pulse comes from
                // z.e_2.f with 0.1f, 0.3f, T_2.Reverse and the two labels. Otherwise pulse is a
                // state from d_2.f(0.1f).
                val loading = painter.b().a is K3.H_2
                val empty = Z.l_2.a
                val pulse: Any
                if (loading) {
                    composer.W(-579328800)
                    pulse = z.e_2.f(
                        z.e_2.p("InfinitePulseTransition", composer, 0), 0.1f, 0.3f,
                        z.e_2.n(z.e_2.r(1000, 0, app.anim.A_2.d, 2), T_2.Reverse, 0L, 4), "PulseColorAnimation", composer,
                        29112, 0
                    )
                    composer.p(false)
                } else {
                    composer.W(-578881997)
                    composer.W(-157220641)
                    // The value from composer.I() is compared by identity with Z.l_2.a. Only on a
                    // match is a new state made and handed to composer.h0; any other value is cast
                    // to C0_2 and used as it is.
                    var state = composer.I()
                    if (state === empty) {
                        state = androidx.compose.runtime.d_2.f(0.1f)
                        composer.h0(state)
                    }
                    pulse = state as C0_2
                    composer.p(false)
                    composer.p(false)
                }
                val dimensionsLocal = DimensLocals.LocalDimensions
                val columnArrangement = G.k_2.g((composer.j(dimensionsLocal) as Dimensions).spacing.value)
                val base = l0.m.a
                val columnPolicy = G.y_2.a(columnArrangement, l0.c_2.w, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.l()
                val columnModifier = l0.a_2.d(composer, base)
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
                if (composer.O || composer.I() != columnKey) {
                    n1.n_2.q(columnKey, composer, columnKey, setCompositeKey)
                }
                val setModifier = K0.j_2.d
                Z.c_2.i(setModifier, composer, columnModifier)
                // The name row is shifted by padding through a_2.n with 14, and its children are
                // spaced by half of Dimensions.spacing; for example, spacing 16 gives 8.
                val padded = androidx.compose.foundation.layout.a_2.n(base, padding, 0.0f, 0.0f, 0.0f, 14)
                val rowPolicy = G.q0_2.a(
                    G.k_2.g((composer.j(dimensionsLocal) as Dimensions).spacing.value / 2), l0.c_2.t, composer, 0
                )
                val rowKey = composer.P
                val rowLocals = composer.l()
                val rowModifier = l0.a_2.d(composer, padded)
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
                Z.c_2.i(setModifier, composer, rowModifier)
                val typographyLocal = T2_2.a
                val titleStyle = (composer.j(typographyLocal) as S2_2).e
                L2_2.b(
                    item.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 65534
                )
                composer.W(392486348)
                // The badge style copies typography o with color N_2.j through V0.L_2.a.
                if (showBadge && item.isPremium) {
                    val badgeStyle = V0.L_2.a(
                        (composer.j(typographyLocal) as S2_2).o, (composer.j(P_2.a) as N_2).j, 0L, null, null, 0L, 0,
                        0L, null, null, 16777214
                    )
                    L2_2.b(
                        Mg.a_2.I(2131886808, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, badgeStyle, composer, 0, 0, 65534
                    )
                }
                composer.p(false)
                composer.p(true)
                // contentPadding is built from the same padding value, through a_2.a(2, padding).
                val contentPadding = androidx.compose.foundation.layout.a_2.a(2, padding)
                val rowArrangement = G.k_2.g((composer.j(dimensionsLocal) as Dimensions).spacing.value)
                composer.W(1597652505)
                // painterChanged is true when the painter bits 7–9 of rowDirty equal 256, the
                // higher comparison value, or when bit 0x200 is set and composer.h(painter) is
                // true. For example, a slot of 128 with bit 0x200 clear gives false.
                val painterChanged = !((rowDirty and 0x380) != 256 && ((rowDirty and 0x200) == 0 || !composer.h(painter)))
                // invalid also turns true when composer.f(pulse) does, or when the onItemClick
                // slot equals 131072 (0x20000). Any of these three conditions, or a stored
                // Z.l_2.a, leads to a new ItemClickLambda.
                val invalid = composer.f(pulse) or painterChanged or ((0x70000 and rowDirty) == 131072)
                var clickHandler = composer.I()
                if (invalid || clickHandler === empty) {
                    clickHandler = ItemClickLambda(painter, pulse, onItemClick, 3)
                    composer.h0(clickHandler)
                }
                val itemContent = clickHandler as Kg.d_2
                composer.p(false)
                // (rowDirty shl 12) and 0x1c00000 moves the enabled bits 10–12 to bits 22–24. That
                // is the slot of a.b_2.j's eighth argument, where enabled is passed.
                a.b_2.j(
                    null, null, contentPadding, false, rowArrangement, null, null, enabled, null, itemContent, composer,
                    (rowDirty shl 12) and 0x1c00000, 363
                )
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart lambda receives padding, not the original startPadding, so a rerun
                // passes the value this call actually used.
                scope.updateScope(ItemRowRestartLambda(item, showBadge, painter, enabled, padding, onItemClick, changed))
            }
        }

        /** ListItemRow under the name the first commit's app.ads2.AdListContent calls it: [isLoading] is the rows' scroll flag. */
        @androidx.compose.runtime.Composable
        fun SelectableItemList(category: ListItem, isPremium: Boolean, state: L3.c_2<*>, isLoading: Boolean, offset: Float, onClick: (Any?) -> Unit) =
            ListItemRow(category, isPremium, state, isLoading, offset, onClick, androidx.compose.runtime.currentComposer, 0)

        /**
         * Passes the string "authGraph" and AuthNavLambda(1) to navController.l; nothing else
         * happens here.
         */
        @JvmStatic
        fun navigateToAuthGraph(navController: I3.B_2) {
            navController.l("authGraph", AuthNavLambda(1))
        }

    }
}
