/*
 * Renders the app's shared Compose pieces: artwork tiles, banners and headers, export and locked
 * buttons, the player control panel, a dialog gated by a boolean state, a navigation rail carrying
 * an animated mini player, and the search screen with its results list, plus a helper that splits
 * pipe-delimited media IDs. Every composable folds its arguments into 3-bit slots of a dirty mask,
 * with slot k at bits 3k+1 to 3k+3. It takes a short branch only when bit 0 is clear, every
 * checked slot holds its low flag and composer.x() is true. Otherwise it emits its content. Each
 * one ends by handing composer.r()'s scope a lambda that calls it again with changed or 1. Lambdas
 * and vector icons persist across passes, either through composer.I()/composer.h0() keyed on slot
 * flags or in static fields filled on first use.
 */
package ui.compose

import G.B_2
import G.k_2
import G.l0_2
import G.q0_2
import G.y_2
import K0.j_2
import L0.u0_2
import O.e_2
import V.L2_2
import V.N_2
import V.P_2
import V.S2_2
import V.T2_2
import V.m0_2
import V0.L_2
import Z.*
import Z.Z_2
import Z.o_2
import Z0.v_2
import Z0.z_2
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import app.proxy.ClickableButton
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import banner.BannerContent
import blocks.ScopeBlock
import controls.ExportActionContent
import controls.PrimaryActionContent
import controls.ToggleActionContent
import dialog.DialogContent
import layout.plus
import minified.composeWith
import androidx.compose.ui.platform.LocalContext
import androidx.versionedparcelable.ParcelImpl
import com.norrelor.android.core.app.R
import app.playerstate.ExportState
import exportui.ExportClick
import l0.m
import l0.p_2
import app.miniplayer.MiniPlayerState
import app.miniplayer.media
import motion.OffsetLambda
import n1.n_2
import navigation.Destination
import navigation.Destinations
import navigation.Route
import navigation.labelRes
import navigation.path
import navigation.route
import navrail.MiniPlayerContent
import palette.Colors
import palette.navRailBackground
import palette.iconTint
import s0.E_2
import s0.K_2
import app.search2.SearchViewState as SearchState
import app.search2.SearchRequestWithResults as SearchResults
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
        @JvmField
        var cachedIcon: f_2? = null

        @JvmField
        var cachedVector: f_2? = null

        /**
         * Stays null until ExportButton first renders with ExportState.Deezer. ExportButton then
         * builds the vector once and stores it here, and every later pass reuses that same object
         * instead of rebuilding its paths.
         */
        @JvmField
        var exportDeezerIcon: f_2? = null

        @JvmField
        var cachedImage: f_2? = null

        /**
         * Lays out a column spaced by half of spacingMedium: a clickable image that fills the
         * width at the tile's aspect ratio, then the label text when the label is non-null. Bits
         * 4, 8 and 0x20 of defaults mark label, aspectRatio and imageSize as omitted; on a fresh
         * pass they resolve to null, 1.0f and null. Example: defaults = 8 with aspectRatio 1.5f
         * still yields currentRatio 1.0f, a square image.
         */
        @JvmStatic
        fun ArtworkTile(
            modifier: p_2,
            imageUrl: String?,
            label: String?,
            aspectRatio: Float,
            textAlign: Int,
            imageSize: Float?,
            onClick: () -> Unit,
            composer: o_2,
            changed: Int,
            defaults: Int
        ) {
            composer.Y(-310691467)
            // Slot 0 (bits 1–3) records modifier: 4 when composer.f(modifier) is true, 2 when it
            // is false. If changed already carries bits in 6, the caller's value is kept
            // unchanged. Each later argument repeats this three bits higher: imageUrl at 0x30,
            // label at 0x180, aspectRatio at 0xc00, and so on.
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(imageUrl)) 32 else 16)
            }
            // An omitted label gets its slot forced to 0x180 without calling composer.f, so the
            // value passed in that position never feeds the check.
            val labelDefault = defaults and 4
            var currentLabel: String?
            if (labelDefault != 0) {
                dirty = dirty or 0x180
                currentLabel = label
            } else if ((changed and 0x180) == 0) {
                currentLabel = label
                dirty = dirty or (if (composer.f(label)) 256 else 128)
            } else {
                currentLabel = label
            }
            // aspectRatio follows the same pattern as label, but it is checked with composer.c
            // because it is a Float rather than an object.
            val ratioDefault = defaults and 8
            if (ratioDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.c(aspectRatio)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            // imageSize uses slot 5 (bits 16–18); when it is omitted, 0x30000 fills both of that
            // slot's flag bits.
            val sizeDefault = defaults and 0x20
            var currentSize: Float?
            if (sizeDefault != 0) {
                dirty = dirty or 0x30000
                currentSize = imageSize
            } else if ((0x30000 and changed) == 0) {
                currentSize = imageSize
                dirty = dirty or (if (composer.f(imageSize)) 131072 else 65536)
            } else {
                currentSize = imageSize
            }
            // onClick sits in slot 6 (bits 19–21) and is checked with composer.h, the same call
            // every function-typed argument in this document goes through.
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 1048576 else 524288)
            }
            var currentRatio = aspectRatio
            var currentAlign = textAlign
            // 0x92493 selects bit 0 plus the low flag bit of slots 0–6; 599186 (0x92492) is that
            // same pattern with bit 0 clear. The short branch is taken only when every slot holds
            // 2, or a passed-in value containing that bit such as 6, and composer.x() is true.
            // Example: if imageUrl's slot holds 32 (value 4), bit 4 is clear, the test fails and
            // the body runs.
            if ((0x92493 and dirty) == 599186 && composer.x()) {
                composer.Q()
            } else {
                composer.S()
                val flags: Int
                // The restart lambda at the end sets bit 0 of changed. With that bit set and
                // composer.w() false, the defaults block is bypassed and the values resolved on
                // the earlier pass, which the lambda passes back in, stay as they are.
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.Q()
                    flags = dirty and 0xe000.inv()
                } else {
                    if (labelDefault != 0) {
                        currentLabel = null
                    }
                    if (ratioDefault != 0) {
                        currentRatio = 1.0f
                    }
                    currentAlign = 5
                    flags = dirty and 0xe000.inv()
                    if (sizeDefault != 0) {
                        currentSize = null
                    }
                }
                composer.q()
                val arrangement = k_2.a
                // The column's arrangement is built from half of spacingMedium; a spacingMedium of
                // 16 puts 8 between the image and the label. The trailing 48 is the flags word for
                // this call.
                val columnPolicy = y_2.a(k_2.g((composer.j(ThemeLocals.dimens) as Dimens).spacingMedium.value / 2), l0.c_2.x, composer, 48)
                // composer.P and composer.l() are read before the node is opened because both are
                // written onto the node right after it.
                val keyHash = composer.P
                val locals = composer.l()
                val materialized = l0.a_2.d(composer, modifier)
                val factory = j_2.b
                composer.a0()
                // composer.O picks composer.k(factory) over composer.k0(). The setters that follow
                // always run in the order policy, locals, key hash, modifier; SectionHeader and
                // NavigationRail repeat this exact sequence for each of their nodes.
                if (composer.O) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                Z.c_2.i(j_2.g, composer, columnPolicy)
                Z.c_2.i(j_2.f, composer, locals)
                val setKeyHash = j_2.i
                // The key hash is written only when composer.O is true or the value read back from
                // composer.I() differs from keyHash, so an unchanged node skips the write.
                if (composer.O || composer.I() != keyHash) {
                    n_2.q(keyHash, composer, keyHash, setKeyHash)
                }
                Z.c_2.i(j_2.d, composer, materialized)
                val base = m.a
                // The image's modifier wraps full width, then the aspect ratio, then the click
                // with onClick. In the flags, (flags shr 3) and 0xe moves imageUrl's slot (bits
                // 4–6) to bits 1–3, and (flags shr 6) and 0x1c00 moves imageSize's slot (bits
                // 16–18) to bits 10–12. Those match the first and fourth positions of this call.
                i.a_2.a(
                    imageUrl,
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(base, 1.0f), currentRatio),
                        false, null, onClick, 7
                    ),
                    0.0f, currentSize, null, composer, ((flags shr 3) and 0xe) or ((flags shr 6) and 0x1c00), 20
                )
                // The label is its own group: when currentLabel is null, nothing sits between this
                // composer.W and the composer.p(false) below, so the tile shows only the image.
                composer.W(-1393993560)
                if (currentLabel != null) {
                    val style = L_2.a(
                        (composer.j(T2_2.a) as S2_2).l, (composer.j(P_2.a) as N_2).f, 0L, null, null, 0L, 0, 0L, null, null,
                        16777214
                    )
                    // The label takes the full width, and its alignment comes from currentAlign
                    // passed through g1.k_2.
                    L2_2.b(
                        currentLabel, androidx.compose.foundation.layout.c_2.c(base, 1.0f), 0L, 0L, null, null, null, 0L, null,
                        g1.k_2(currentAlign), 0L, 2, false, 1, 0, null, style, composer, 48, 3120, 54780
                    )
                }
                // composer.p(false) closes the label group opened by composer.W, and
                // composer.p(true) closes the column opened at composer.a0(). They must run in
                // this order.
                composer.p(false)
                composer.p(true)
            }
            // When composer.r() returns null, no restart lambda is registered. Otherwise the
            // lambda passes back currentLabel, currentRatio, currentAlign and currentSize, the
            // values resolved on this pass, together with changed or 1, so the restarted call
            // keeps them instead of re-deriving defaults.
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { restartComposer: o_2, _: Int ->
                    ArtworkTile(
                        modifier, imageUrl, currentLabel, currentRatio, currentAlign, currentSize, onClick, restartComposer,
                        changed or 1, defaults
                    )
                }
            }
        }

        /**
         * Places message inside com.bumptech.glide.c_2.d with containerColor. The text itself is
         * drawn by a BannerContent lambda, built with message and contentColor and wrapped through
         * h0.d_2.e.
         */
        @JvmStatic
        fun MessageBanner(message: String, modifier: p_2?, containerColor: Long, contentColor: Long, composer: o_2, changed: Int) {
            composer.Y(-582087935)
            // modifier's slot is forced to 0x30 without any check; only message, containerColor
            // and contentColor are tested, the two colors as Long values through composer.e.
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
                    currentModifier = m.a
                }
                composer.q()
                val content = h0.d_2.e(-1833636263, BannerContent(message, contentColor, 1), composer)
                // dirty shr 3 moves modifier's slot (bits 4–6) to bits 1–3 and containerColor's
                // slot (bits 7–9) to bits 4–6, matching their first and second positions in the
                // call. The fixed 0x180 fills the slot of the content argument.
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

        /**
         * Lays out a row spaced by Spacing.gap: the icon, then a column spaced by Spacing.inner
         * that holds title above description. The title is drawn as one styled text and the
         * description as a second text with its own style and line limits, so callers control only
         * the description's wrapping.
         */
        @JvmStatic
        fun SectionHeader(
            modifier: p_2,
            icon: f_2,
            title: String,
            description: String,
            iconSize: Float,
            descriptionStyle: L_2?,
            minLines: Int,
            maxLines: Int,
            composer: o_2,
            changed: Int
        ) {
            composer.Y(-1718404277)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(icon)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(title)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(description)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            // iconSize, descriptionStyle and minLines get fixed slot values (0x2000, 0x10000 and
            // 0x180000) without checks. maxLines, in slot 7 (bits 22–24), is the only later
            // argument tested, through composer.d.
            var dirtyAll = (if ((0x30000 and changed) == 0) dirty or 0x10000 else dirty) or 0x180000
            if ((0xc00000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.d(maxLines)) 8388608 else 4194304)
            }
            var currentIconSize = iconSize
            var currentMinLines = minLines
            val currentStyle: L_2?
            if ((0x492493 and dirtyAll) == 4793490 && composer.x()) {
                composer.Q()
                currentStyle = descriptionStyle
            } else {
                composer.S()
                val flags: Int
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.Q()
                    currentStyle = descriptionStyle
                    flags = dirtyAll and 0x7e000.inv()
                } else {
                    currentIconSize = (composer.j(ThemeLocals.dimens) as Dimens).headerIconSize.value
                    currentStyle = (composer.j(T2_2.a) as S2_2).l
                    flags = dirtyAll and 0x7e000.inv()
                    currentMinLines = 3
                }
                composer.q()
                val arrangement = k_2.a
                // The row's arrangement comes from Spacing.gap, with l0.c_2.t as its second
                // argument.
                val rowPolicy = q0_2.a(k_2.g(Spacing.gap.value), l0.c_2.t, composer, 0)
                val rowKeyHash = composer.P
                val rowLocals = composer.l()
                val rowModifier = l0.a_2.d(composer, modifier)
                val factory = j_2.b
                composer.a0()
                if (composer.O) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                val setPolicy = j_2.g
                Z.c_2.i(setPolicy, composer, rowPolicy)
                val setLocals = j_2.f
                Z.c_2.i(setLocals, composer, rowLocals)
                val setKeyHash = j_2.i
                if (composer.O || composer.I() != rowKeyHash) {
                    n_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = j_2.d
                Z.c_2.i(setModifier, composer, rowModifier)
                val base = m.a
                // The icon's modifier is a chain in which each call wraps the previous result: the
                // padding with Spacing.base, then the size currentIconSize, then the background
                // from P_2.a with shape e_2.a, then the inner padding Spacing.inner. Reordering
                // the steps changes which box the background covers.
                val iconModifier = androidx.compose.foundation.layout.c_2.j(
                    androidx.compose.foundation.layout.a_2.n(base, 0.0f, Spacing.base.value, 0.0f, 0.0f, 13), currentIconSize
                )
                val colorsLocal = P_2.a
                val iconBackground = androidx.compose.foundation.a_2.b(iconModifier, (composer.j(colorsLocal) as N_2).j, e_2.a)
                val inner = Spacing.inner.value
                val paddedIcon = androidx.compose.foundation.layout.a_2.k(iconBackground, inner)
                // (flags shr 3) and 0x7e moves the icon's and title's slots (bits 4–9) down to
                // bits 1–6 for this call, which takes title as its content description.
                m0_2.a((flags shr 3) and 0x7e, 0, Colors.iconTint, composer, title, paddedIcon, icon)
                // The inner column reuses factory and the four setter references taken for the
                // row, and it runs the same node sequence with base as its modifier.
                val columnPolicy = y_2.a(k_2.g(inner), l0.c_2.w, composer, 0)
                val columnKeyHash = composer.P
                val columnLocals = composer.l()
                val columnModifier = l0.a_2.d(composer, base)
                composer.a0()
                if (composer.O) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                Z.c_2.i(setPolicy, composer, columnPolicy)
                Z.c_2.i(setLocals, composer, columnLocals)
                if (composer.O || composer.I() != columnKeyHash) {
                    n_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                Z.c_2.i(setModifier, composer, columnModifier)
                val titleStyle = (composer.j(T2_2.a) as S2_2).e
                val titleColor = (composer.j(colorsLocal) as N_2).f
                // shifted brings title's slot (bits 7–9) to bits 1–3 for the title text. The
                // description call reuses shifted and 0xe000 to carry maxLines' slot.
                val shifted = flags shr 6
                L2_2.b(
                    title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle, composer,
                    shifted and 0xe, 3072, 57338
                )
                // (flags shr 9) and 0xe brings description's slot (bits 10–12) to bits 1–3. The
                // description's color is the same value the title uses, passed through s0.p_2.b
                // with 0.6f. maxLines comes straight from the argument, while minLines and the
                // style are the values resolved on this pass.
                L2_2.b(
                    description, null, s0.p_2.b((composer.j(colorsLocal) as N_2).f, 0.6f), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, maxLines, currentMinLines, null, currentStyle, composer, (flags shr 9) and 0xe,
                    ((flags shr 12) and 0x1c00) or (shifted and 0xe000), 40954
                )
                // The first composer.p(true) closes the inner column and the second closes the
                // row, the reverse of the order the two composer.a0() calls opened them.
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The lambda passes back currentIconSize, currentStyle and currentMinLines, so a
                // restarted call keeps the values resolved on this pass.
                scope.updateScope { restartComposer: o_2, _: Int ->
                    SectionHeader(
                        modifier, icon, title, description, currentIconSize, currentStyle, currentMinLines, maxLines,
                        restartComposer, changed or 1
                    )
                }
            }
        }

        /**
         * When isExportAvailable is true, shows an export button whose icon follows exportState,
         * whose loading flag is set for ExportState.Loading, and whose click goes through an
         * ExportClick built around onExport. Otherwise it shows a smaller locked button wired to
         * onLockedClick and tinted from P_2.a with 0.5f.
         */
        @JvmStatic
        fun ExportButton(
            isExportAvailable: Boolean,
            exportState: ExportState?,
            onExport: (Any?) -> Unit,
            onLockedClick: () -> Unit,
            composer: o_2,
            changed: Int
        ) {
            composer.Y(616704083)
            var dirty = if ((changed and 6) == 0) (if (composer.g(isExportAvailable)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(exportState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onExport)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onLockedClick)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.Q()
            } else {
                val base = m.a
                // Each branch of isExportAvailable is its own group, opened with a different
                // composer.W key and closed by its own composer.p(false).
                if (isExportAvailable) {
                    composer.W(1958438028)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.j(base, (composer.j(ThemeLocals.dimens) as Dimens).exportButtonSize.value)
                    // The when runs on a nullable state. Primary takes com.bumptech.glide.d_2.x(),
                    // Deezer takes the cached vector below, and every other case, null and Loading
                    // included, falls to the generic icon.
                    val icon: f_2 = when (exportState) {
                        ExportState.Primary -> com.bumptech.glide.d_2.x()
                        ExportState.Deezer -> {
                            // The vector is built only while exportDeezerIcon is null. Every later
                            // pass returns the stored object and skips the path construction
                            // entirely.
                            var deezerIcon = exportDeezerIcon
                            if (deezerIcon == null) {
                                val width = 161.0f
                                val height = width
                                val builder = y0.e_2("ExportDeezer", width, height, 161.0f, 161.0f, 0L, 0, false, 224)
                                // The same close value ends each node list below before that list
                                // is handed to builder.
                                val close = y0.j_2.c

                                // Gradient offsets are packed with x in the high 32 bits and y in the low 32 bits.
                                val firstBrush = Hb.c_2.g(
                                    arrayOf(Pair(0.0f, s0.p_2(E_2.d(4280429456L))), Pair(1.0f, s0.p_2(E_2.d(4281760665L)))),
                                    (97.8503f.toRawBits().toLong() shl 32) or (86.667f.toRawBits().toLong() and 0xffffffffL),
                                    (111.347f.toRawBits().toLong() shl 32) or (79.4598f.toRawBits().toLong() and 0xffffffffL)
                                )
                                val firstNodes = arrayListOf(
                                    y0.n_2(98.047f, 79.586f),
                                    y0.l_2(111.418f),
                                    y0.A_2(85.495f),
                                    y0.k_2(109.057f, 84.456f, 106.447f, 83.879f, 103.702f, 83.879f),
                                    y0.k_2(101.733f, 83.879f, 99.834f, 84.176f, 98.047f, 84.727f),
                                    y0.A_2(79.586f)
                                )
                                firstNodes.add(close)
                                // Each y0.e_2.b call adds one filled subpath to builder, in the
                                // order written. The first three fills pass 1 in the third
                                // position; the single-colour and later gradient bars pass 0.
                                y0.e_2.b(builder, firstNodes, 1, firstBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)

                                val secondBrush = Hb.c_2.g(
                                    arrayOf(Pair(0.0f, s0.p_2(E_2.d(4291565907L))), Pair(1.0f, s0.p_2(E_2.d(4280554116L)))),
                                    (81.8946f.toRawBits().toLong() shl 32) or (93.6647f.toRawBits().toLong() and 0xffffffffL),
                                    (95.2543f.toRawBits().toLong() shl 32) or (93.6647f.toRawBits().toLong() and 0xffffffffL)
                                )
                                val secondNodes = arrayListOf(
                                    y0.n_2(89.724f, 89.93f),
                                    y0.l_2(81.898f),
                                    y0.A_2(97.394f),
                                    y0.l_2(85.379f),
                                    y0.k_2(86.249f, 94.573f, 87.753f, 92.029f, 89.724f, 89.93f)
                                )
                                secondNodes.add(close)
                                y0.e_2.b(builder, secondNodes, 1, secondBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)

                                val thirdBrush = Hb.c_2.g(
                                    arrayOf(Pair(0.0f, s0.p_2(E_2.d(4291565907L))), Pair(1.0f, s0.p_2(E_2.d(4280554116L)))),
                                    (81.3673f.toRawBits().toLong() shl 32) or (85.3306f.toRawBits().toLong() and 0xffffffffL),
                                    (95.6707f.toRawBits().toLong() shl 32) or (80.947f.toRawBits().toLong() and 0xffffffffL)
                                )
                                val thirdNodes = arrayListOf(
                                    y0.n_2(81.898f, 79.586f),
                                    y0.l_2(95.269f),
                                    y0.A_2(85.828f),
                                    y0.k_2(94.531f, 86.191f, 93.818f, 86.599f, 93.137f, 87.05f),
                                    y0.l_2(81.898f),
                                    y0.A_2(79.586f)
                                )
                                thirdNodes.add(close)
                                y0.e_2.b(builder, thirdNodes, 1, thirdBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)

                                val solidFill = K_2(E_2.d(4282428253L))
                                val fourthNodes = arrayListOf(y0.n_2(111.418f, 58.887f), y0.l_2(98.047f), y0.A_2(66.351f))
                                // n_2.p finishes fourthNodes using its first coordinates and
                                // close. The next five bars end their lists through the same
                                // helper.
                                n_2.p(111.418f, fourthNodes, 58.887f, close)
                                y0.e_2.b(builder, fourthNodes, 0, solidFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)

                                val fifthBrush = Hb.c_2.g(
                                    arrayOf(Pair(0.0f, s0.p_2(E_2.d(4281699451L))), Pair(0.5256f, s0.p_2(E_2.d(4281575006L)))),
                                    (104.798f.toRawBits().toLong() shl 32) or (76.7632f.toRawBits().toLong() and 0xffffffffL),
                                    (104.683f.toRawBits().toLong() shl 32) or (69.1246f.toRawBits().toLong() and 0xffffffffL)
                                )
                                val fifthNodes = arrayListOf(y0.n_2(111.418f, 69.234f), y0.l_2(98.047f), y0.A_2(76.699f))
                                n_2.p(111.418f, fifthNodes, 69.234f, close)
                                y0.e_2.b(builder, fifthNodes, 0, fifthBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)

                                val sixthBrush = Hb.c_2.g(
                                    arrayOf(Pair(0.0f, s0.p_2(E_2.d(4294940928L))), Pair(1.0f, s0.p_2(E_2.d(4294934528L)))),
                                    (49.5806f.toRawBits().toLong() shl 32) or (93.6647f.toRawBits().toLong() and 0xffffffffL),
                                    (62.9403f.toRawBits().toLong() shl 32) or (93.6647f.toRawBits().toLong() and 0xffffffffL)
                                )
                                val sixthNodes = arrayListOf(y0.n_2(62.949f, 89.93f), y0.l_2(49.578f), y0.A_2(97.394f))
                                n_2.p(62.949f, sixthNodes, 89.93f, close)
                                y0.e_2.b(builder, sixthNodes, 0, sixthBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)

                                val seventhBrush = Hb.c_2.g(
                                    arrayOf(Pair(0.0f, s0.p_2(E_2.d(4294934528L))), Pair(1.0f, s0.p_2(E_2.d(4291565907L)))),
                                    (65.7415f.toRawBits().toLong() shl 32) or (93.6647f.toRawBits().toLong() and 0xffffffffL),
                                    (79.1012f.toRawBits().toLong() shl 32) or (93.6647f.toRawBits().toLong() and 0xffffffffL)
                                )
                                val seventhNodes = arrayListOf(y0.n_2(79.097f, 89.93f), y0.l_2(65.727f), y0.A_2(97.394f))
                                n_2.p(79.097f, seventhNodes, 89.93f, close)
                                y0.e_2.b(builder, seventhNodes, 0, seventhBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)

                                val eighthBrush = Hb.c_2.g(
                                    arrayOf(Pair(0.00266984f, s0.p_2(E_2.d(4294953984L))), Pair(0.9999f, s0.p_2(E_2.d(4291696952L)))),
                                    (65.2659f.toRawBits().toLong() shl 32) or (80.8348f.toRawBits().toLong() and 0xffffffffL),
                                    (79.4138f.toRawBits().toLong() shl 32) or (86.2318f.toRawBits().toLong() and 0xffffffffL)
                                )
                                val eighthNodes = arrayListOf(y0.n_2(79.097f, 79.586f), y0.l_2(65.727f), y0.A_2(87.05f))
                                n_2.p(79.097f, eighthNodes, 79.586f, close)
                                y0.e_2.b(builder, eighthNodes, 0, eighthBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)

                                val ninthBrush = Hb.c_2.g(
                                    arrayOf(Pair(0.00266984f, s0.p_2(E_2.d(4294955264L))), Pair(1.0f, s0.p_2(E_2.d(4294793762L)))),
                                    (66.8644f.toRawBits().toLong() shl 32) or (68.0743f.toRawBits().toLong() and 0xffffffffL),
                                    (77.4969f.toRawBits().toLong() shl 32) or (78.3573f.toRawBits().toLong() and 0xffffffffL)
                                )
                                val ninthNodes = arrayListOf(y0.n_2(79.097f, 69.234f), y0.l_2(65.727f), y0.A_2(76.699f))
                                n_2.p(79.097f, ninthNodes, 69.234f, close)
                                y0.e_2.b(builder, ninthNodes, 0, ninthBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)

                                val whiteFill = K_2(E_2.d(4294967295L))
                                // The last shape is built with a path object rather than a node
                                // list. Its nodes, read from plusPath.a, are handed to builder
                                // only after the second e() ends the inner outline.
                                val plusPath = A.A_2.f(116.906f, 103.482f)
                                plusPath.f(116.906f, 110.613f, 111.125f, 116.394f, 103.994f, 116.394f)
                                plusPath.f(96.863f, 116.394f, 91.082f, 110.613f, 91.082f, 103.482f)
                                plusPath.f(91.082f, 96.351f, 96.863f, 90.57f, 103.994f, 90.57f)
                                plusPath.f(111.125f, 90.57f, 116.906f, 96.351f, 116.906f, 103.482f)
                                plusPath.e()
                                plusPath.l(95.901f, 103.562f)
                                plusPath.f(95.901f, 102.424f, 96.824f, 101.501f, 97.962f, 101.501f)
                                plusPath.i(101.869f)
                                plusPath.o(97.76f)
                                plusPath.f(101.869f, 96.622f, 102.792f, 95.7f, 103.93f, 95.7f)
                                plusPath.f(105.068f, 95.7f, 105.991f, 96.622f, 105.991f, 97.76f)
                                plusPath.o(101.501f)
                                plusPath.i(109.857f)
                                plusPath.f(110.996f, 101.501f, 111.918f, 102.424f, 111.918f, 103.562f)
                                plusPath.f(111.918f, 104.7f, 110.996f, 105.623f, 109.857f, 105.623f)
                                plusPath.i(105.991f)
                                plusPath.o(109.671f)
                                plusPath.f(105.991f, 110.809f, 105.068f, 111.731f, 103.93f, 111.731f)
                                plusPath.f(102.792f, 111.731f, 101.869f, 110.809f, 101.869f, 109.671f)
                                plusPath.o(105.623f)
                                plusPath.i(97.962f)
                                plusPath.f(96.824f, 105.623f, 95.901f, 104.7f, 95.901f, 103.562f)
                                plusPath.e()
                                y0.e_2.b(builder, plusPath.a, 1, whiteFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                                // builder.c() produces the finished vector, which is stored in
                                // exportDeezerIcon before it is returned, so the next pass takes
                                // the cached path.
                                deezerIcon = builder.c()
                                exportDeezerIcon = deezerIcon
                            }
                            deezerIcon
                        }
                        else -> {
                            // The generic icon is cached in com.bumptech.glide.c_2.c with the same
                            // build-while-null rule. It is assembled from two white-filled path
                            // objects, one of four outlines and one of two, each handed to builder
                            // through its .a node list.
                            var genericIcon = com.bumptech.glide.c_2.c
                            if (genericIcon == null) {
                                val width = 161.0f
                                val height = width
                                val builder = y0.e_2("ExportGeneric", width, height, 161.0f, 161.0f, 0L, 0, false, 224)
                                val notesFill = K_2(E_2.d(4294967295L))
                                val notesPath = Zg.n_2(2)
                                notesPath.l(69.774f, 80.239f)
                                notesPath.o(84.798f)
                                notesPath.o(92.025f)
                                notesPath.f(67.77f, 90.565f, 65.302f, 89.704f, 62.633f, 89.704f)
                                notesPath.f(55.928f, 89.704f, 50.492f, 95.14f, 50.492f, 101.845f)
                                notesPath.f(50.492f, 108.55f, 55.928f, 113.986f, 62.633f, 113.986f)
                                notesPath.f(69.338f, 113.986f, 74.774f, 108.55f, 74.774f, 101.845f)
                                notesPath.o(84.798f)
                                notesPath.o(80.298f)
                                notesPath.f(74.034f, 80.376f, 73.283f, 80.415f, 72.522f, 80.415f)
                                notesPath.f(71.591f, 80.415f, 70.674f, 80.355f, 69.774f, 80.239f)
                                notesPath.e()
                                notesPath.l(93.468f, 62.62f)
                                notesPath.j(105.512f, 59.9f)
                                notesPath.o(83.915f)
                                notesPath.f(103.508f, 82.457f, 101.042f, 81.597f, 98.374f, 81.597f)
                                notesPath.f(91.669f, 81.597f, 86.234f, 87.032f, 86.234f, 93.738f)
                                notesPath.f(86.234f, 100.443f, 91.669f, 105.878f, 98.374f, 105.878f)
                                notesPath.f(105.08f, 105.878f, 110.515f, 100.443f, 110.515f, 93.738f)
                                notesPath.f(110.515f, 93.634f, 110.514f, 93.531f, 110.511f, 93.429f)
                                notesPath.o(59.9f)
                                notesPath.f(110.511f, 56.695f, 107.537f, 54.317f, 104.41f, 55.023f)
                                notesPath.j(93.673f, 57.448f)
                                notesPath.f(93.719f, 58.024f, 93.743f, 58.606f, 93.743f, 59.194f)
                                notesPath.f(93.743f, 60.361f, 93.649f, 61.505f, 93.468f, 62.62f)
                                notesPath.e()
                                notesPath.l(105.512f, 93.775f)
                                notesPath.o(93.501f)
                                notesPath.f(105.387f, 89.667f, 102.239f, 86.597f, 98.374f, 86.597f)
                                notesPath.f(94.431f, 86.597f, 91.233f, 89.794f, 91.233f, 93.738f)
                                notesPath.f(91.233f, 97.681f, 94.431f, 100.879f, 98.374f, 100.879f)
                                notesPath.f(102.306f, 100.879f, 105.495f, 97.702f, 105.515f, 93.775f)
                                notesPath.i(105.512f)
                                notesPath.e()
                                notesPath.l(69.774f, 101.845f)
                                notesPath.f(69.774f, 97.901f, 66.577f, 94.704f, 62.633f, 94.704f)
                                notesPath.f(58.689f, 94.704f, 55.492f, 97.901f, 55.492f, 101.845f)
                                notesPath.f(55.492f, 105.789f, 58.689f, 108.986f, 62.633f, 108.986f)
                                notesPath.f(66.577f, 108.986f, 69.774f, 105.789f, 69.774f, 101.845f)
                                notesPath.e()
                                y0.e_2.b(builder, notesPath.a, 1, notesFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                                val plusFill = K_2(E_2.d(4294967295L))
                                val plusPath = A.A_2.f(59.359f, 59.195f)
                                plusPath.f(59.359f, 51.925f, 65.253f, 46.031f, 72.523f, 46.031f)
                                plusPath.f(79.793f, 46.031f, 85.686f, 51.925f, 85.686f, 59.195f)
                                plusPath.f(85.686f, 66.465f, 79.793f, 72.358f, 72.523f, 72.358f)
                                plusPath.f(65.253f, 72.358f, 59.359f, 66.465f, 59.359f, 59.195f)
                                plusPath.e()
                                plusPath.l(63.812f, 58.988f)
                                plusPath.f(63.812f, 57.745f, 64.819f, 56.738f, 66.062f, 56.738f)
                                plusPath.i(70.327f)
                                plusPath.o(52.644f)
                                plusPath.f(70.327f, 51.401f, 71.335f, 50.394f, 72.577f, 50.394f)
                                plusPath.f(73.82f, 50.394f, 74.827f, 51.401f, 74.827f, 52.644f)
                                plusPath.o(56.738f)
                                plusPath.i(79.049f)
                                plusPath.f(80.291f, 56.738f, 81.299f, 57.745f, 81.299f, 58.988f)
                                plusPath.f(81.299f, 60.23f, 80.291f, 61.237f, 79.049f, 61.237f)
                                plusPath.i(74.827f)
                                plusPath.o(65.648f)
                                plusPath.f(74.827f, 66.89f, 73.82f, 67.897f, 72.577f, 67.897f)
                                plusPath.f(71.335f, 67.897f, 70.327f, 66.89f, 70.327f, 65.648f)
                                plusPath.o(61.237f)
                                plusPath.i(66.062f)
                                plusPath.f(64.819f, 61.237f, 63.812f, 60.23f, 63.812f, 58.988f)
                                plusPath.e()
                                y0.e_2.b(builder, plusPath.a, 1, plusFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                                genericIcon = builder.c()
                                com.bumptech.glide.c_2.c = genericIcon
                            }
                            genericIcon
                        }
                    }
                    // Only ExportState.Loading sets the loading flag; a null state counts as not
                    // loading.
                    val isLoading = exportState == ExportState.Loading
                    composer.W(2002845804)
                    // The click is rebuilt only when onExport's slot holds 256, the value written
                    // when composer.h(onExport) returned true, or when composer.I() returns the
                    // Z.l_2.a sentinel. Otherwise the ExportClick stored earlier is reused, with
                    // its cast back to () -> Unit.
                    val exportChanged = (dirty and 0x380) == 256
                    var rememberedClick = composer.I()
                    if (exportChanged || rememberedClick == Z.l_2.a) {
                        rememberedClick = ExportClick(14, onExport)
                        composer.h0(rememberedClick)
                    }
                    val onClick = rememberedClick as () -> Unit
                    composer.p(false)
                    ClickableButton(icon, buttonModifier, isLoading, false, 0L, null, onClick, composer, 0, 56)
                    composer.p(false)
                } else {
                    composer.W(1958770720)
                    // The locked button is sized from smallButtonSize and inset by half of
                    // Spacing.base; a base of 8 gives 4 on each side.
                    val lockedModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.j(base, (composer.j(ThemeLocals.dimens) as Dimens).smallButtonSize.value),
                        Spacing.base.value / 2
                    )
                    // (dirty shl 9) and 0x380000 moves onLockedClick's slot (bits 10–12) to bits
                    // 19–21, the seventh position, where the click is passed. Example: a slot
                    // value of 2048 becomes 2048 shl 9 = 0x100000, which lies inside the mask.
                    ClickableButton(
                        hh.d_2.o(), lockedModifier, false, false, s0.p_2.b((composer.j(P_2.a) as N_2).f, 0.5f), null, onLockedClick,
                        composer, (dirty shl 9) and 0x380000, 44
                    )
                    composer.p(false)
                }
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { restartComposer: o_2, _: Int ->
                    ExportButton(isExportAvailable, exportState, onExport, onLockedClick, restartComposer, changed or 1)
                }
            }
        }

        /**
         * Builds four content lambdas and hands them, with the flags and onPlayerEvent, to
         * controls.PlayerPanel: a primary action from isPlaying, an export action from
         * isInfoVisible and exportState, an info toggle, and a timer toggle. Ten arguments fill
         * changed; onInfoClicked and onPlayerEvent take slots 0 and 1 of changed1.
         */
        @JvmStatic
        fun PlayerControls(
            modifier: p_2,
            isPreviousEnabled: Boolean,
            isNextEnabled: Boolean,
            isPlaying: Boolean,
            isLive: Boolean,
            isFavorite: Boolean,
            isTimerSet: Boolean,
            isInfoVisible: Boolean,
            exportState: ExportState,
            onShowTimer: () -> Unit,
            onInfoClicked: () -> Unit,
            onPlayerEvent: (Any?) -> Unit,
            composer: o_2,
            changed: Int,
            changed1: Int
        ) {
            composer.Y(-2028799040)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(isPreviousEnabled)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(isNextEnabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(isPlaying)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(isLive)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.g(isFavorite)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(isTimerSet)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.g(isInfoVisible)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.f(exportState)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.h(onShowTimer)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.h(onInfoClicked)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.h(onPlayerEvent)) 32 else 16)
            }
            // The short branch needs the low flag bit of all ten slots in dirty (0x12492493
            // against 306783378) and of both slots in dirty1 (0x13 against 18), with bit 0 clear
            // in each, and composer.x() true.
            if ((0x12492493 and dirty) == 306783378 && (dirty1 and 0x13) == 18 && composer.x()) {
                composer.Q()
            } else {
                // Each action is wrapped through h0.d_2.e under its own key. infoAction and
                // timerAction share ToggleActionContent and differ by its second argument, 0 or 1,
                // together with the flag and callback passed in.
                val primaryAction = h0.d_2.e(-1771615677, PrimaryActionContent(isPlaying, onPlayerEvent, 1), composer)
                val exportAction = h0.d_2.e(107910946, ExportActionContent(isInfoVisible, exportState, onPlayerEvent, onInfoClicked), composer)
                val infoAction = h0.d_2.e(1987437569, ToggleActionContent(isInfoVisible, 0, onInfoClicked), composer)
                val timerAction = h0.d_2.e(-428003104, ToggleActionContent(isTimerSet, 1, onShowTimer), composer)
                // The flags are remapped to PlayerPanel's order. modifier, isPreviousEnabled and
                // isNextEnabled keep bits 1–9. dirty shr 3 moves isLive (bits 13–15) to bits 10–12
                // and isFavorite (bits 16–18) to bits 13–15. dirty1 shl 12 moves onPlayerEvent
                // (bits 4–6) to bits 16–18. Example: isLive's value 16384 becomes 2048 in slot 3.
                val shifted = dirty shr 3
                controls.PlayerPanel(
                    modifier, isPreviousEnabled, isNextEnabled, isLive, isFavorite, onPlayerEvent, primaryAction, exportAction, infoAction,
                    timerAction, null, composer,
                    (shifted and 0xe000) or ((dirty and 0xe) or 0x36d80000 or (dirty and 0x70) or (dirty and 0x380) or (shifted and 0x1c00)) or
                        ((dirty1 shl 12) and 0x70000),
                    0
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { restartComposer: o_2, _: Int ->
                    PlayerControls(
                        modifier, isPreviousEnabled, isNextEnabled, isPlaying, isLive, isFavorite, isTimerSet, isInfoVisible,
                        exportState, onShowTimer, onInfoClicked, onPlayerEvent, restartComposer, changed or 1, changed1
                    )
                }
            }
        }

        /**
         * Reads isVisible.value during this pass and, only when it is true, shows Mg.a_2.b with a
         * dismiss callback and a DialogContent built around content. When it is false, the pass
         * emits nothing and only the restart lambda is registered.
         */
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
            // 0x93 selects bit 0 and the low flag bit of the three slots. Because isVisible.value
            // is read only after this test, a short-branch pass does not read it.
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.Q()
            } else if (isVisible.value) {
                composer.W(-505813891)
                // The dismiss lambda is rebuilt when onDismissRequest's slot holds 32, the value
                // written when composer.h returned true, or when the stored value is the sentinel.
                // Otherwise the earlier lambda is reused.
                val dismissChanged = (dirty and 0x70) == 32
                var rememberedDismiss = composer.I()
                if (dismissChanged || rememberedDismiss == Z.l_2.a) {
                    // The lambda calls onDismissRequest at dismissal time rather than capturing a
                    // result, so each dismissal invokes the callback again.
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

        /**
         * Draws a full-height rail whose width is the start inset plus navRailWidth, faded by an
         * animated alpha, on currentColor. It holds one item per listed destination, an optional
         * exit item, and at the bottom a mini player that slides in and out with showMiniPlayer.
         * The mini player's animated space is also reserved in the column, so the rail items stay
         * above it.
         */
        @JvmStatic
        fun NavigationRail(
            innerPadding: l0_2,
            miniPlayerState: MiniPlayerState,
            miniPlayerEventHandler: (Any?) -> Unit,
            isMiniPlayerHidden: Boolean,
            currentRoute: String?,
            isOfflineEnabled: Boolean,
            backgroundColor: Long,
            showLabels: Boolean,
            onNavigateToPlayer: () -> Unit,
            onItemSelected: (Destination) -> Unit,
            onExit: (() -> Unit)?,
            trailingContent: ((o_2, Int) -> Unit)?,
            composer: o_2,
            changed: Int,
            changed1: Int
        ) {
            composer.Y(-80238158)
            var dirty = if ((changed and 6) == 0) (if (composer.f(innerPadding)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // miniPlayerState is checked with composer.f unless bit 0x40 of changed is set, in
                // which case composer.h is used instead.
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(miniPlayerState) else composer.h(miniPlayerState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(miniPlayerEventHandler)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(isMiniPlayerHidden)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(currentRoute)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.g(isOfflineEnabled)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or 0x80000
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.g(showLabels)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onNavigateToPlayer)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onItemSelected)) 536870912 else 268435456)
            }
            // onExit uses slot 0 of changed1; trailingContent's slot is forced to 0x30 without any
            // check.
            val dirty1 = (if ((changed1 and 6) == 0) changed1 or (if (composer.h(onExit)) 4 else 2) else changed1) or 0x30
            var currentColor = backgroundColor
            val currentTrailing: ((o_2, Int) -> Unit)?
            if ((0x12492493 and dirty) == 306783378 && (dirty1 and 0x13) == 18 && composer.x()) {
                composer.Q()
                currentTrailing = trailingContent
            } else {
                composer.S()
                val flags: Int
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.Q()
                    currentTrailing = trailingContent
                    flags = dirty and 0x380000.inv()
                } else {
                    currentColor = Colors.navRailBackground
                    flags = dirty and 0x380000.inv()
                    currentTrailing = null
                }
                composer.q()
                // The mini player shows only when it isn't hidden and miniPlayerState has a
                // non-null media; otherwise its space animates to 0.
                val showMiniPlayer = !isMiniPlayerHidden && miniPlayerState.media != null
                // The alpha animates toward 0 when currentRoute is non-null and
                // com.bumptech.glide.c_2.K(currentRoute) is true, and toward 1 in every other
                // case, including a null route.
                val railAlpha = z.h_2.b(
                    if (currentRoute != null && com.bumptech.glide.c_2.K(currentRoute)) 0.0f else 1.0f, null,
                    "NavRailAnimation", composer, 3072, 22
                )
                val density = composer.j(u0_2.n) as h1.m
                val dimensLocal = ThemeLocals.dimens
                val miniPlayerHeight = (composer.j(dimensLocal) as Dimens).miniPlayerHeight
                // miniPlayerSpace is innerPadding.a() plus miniPlayerHeight; for example 24 + 64 =
                // 88. The offset animates to 88 when showMiniPlayer is true and to 0 when it is
                // false.
                val miniPlayerSpace = innerPadding.a() + miniPlayerHeight
                val miniPlayerOffset = z.h_2.a(
                    if (showMiniPlayer) miniPlayerSpace else 0f, z.e_2.q(400.0f, 5, null), "miniPlayerVisibility", composer, 432, 8
                )
                val base = m.a
                val fullHeight = androidx.compose.foundation.layout.c_2.b(base, 1.0f)
                val railWidth = (composer.j(dimensLocal) as Dimens).navRailWidth
                // The rail's width is the start inset read through a.b_2.M plus navRailWidth; for
                // example 16 + 80 gives 96.
                val sized = androidx.compose.foundation.layout.c_2.m(fullHeight, a.b_2.M(innerPadding, composer) + railWidth)
                composer.W(-1039316279)
                // The layer block is rebuilt only when composer.f reports railAlpha or density, or
                // when the stored value is the sentinel. Otherwise the existing ScopeBlock is
                // reused and reads the alpha state itself.
                val layerChanged = composer.f(railAlpha) or composer.f(density)
                var rememberedLayer = composer.I()
                val empty = Z.l_2.a
                if (layerChanged || rememberedLayer == empty) {
                    rememberedLayer = ScopeBlock(9, density, railAlpha)
                    composer.h0(rememberedLayer)
                }
                val layerBlock = rememberedLayer as (Any?) -> Unit
                composer.p(false)
                // The layer block wraps the sized modifier before the background, so the alpha
                // also applies to the background colour.
                val railModifier = androidx.compose.foundation.a_2.b(androidx.compose.ui.graphics.a_2.a(sized, layerBlock), currentColor, E_2.a)
                val boxPolicy = G.r_2.d(l0.c_2.r, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.l()
                val boxModifier = l0.a_2.d(composer, railModifier)
                val factory = j_2.b
                composer.a0()
                if (composer.O) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                val setPolicy = j_2.g
                Z.c_2.i(setPolicy, composer, boxPolicy)
                val setLocals = j_2.f
                Z.c_2.i(setLocals, composer, boxLocals)
                val setKeyHash = j_2.i
                if (composer.O || composer.I() != boxKeyHash) {
                    n_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = j_2.d
                Z.c_2.i(setModifier, composer, boxModifier)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                // The column fills the box, and the 6 passed here fills the flags slot of its
                // first argument.
                val columnPolicy = y_2.a(k_2.g, l0.c_2.w, composer, 6)
                val columnKeyHash = composer.P
                val columnLocals = composer.l()
                val columnModifier = l0.a_2.d(composer, fillMaxSize)
                composer.a0()
                if (composer.O) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                Z.c_2.i(setPolicy, composer, columnPolicy)
                Z.c_2.i(setLocals, composer, columnLocals)
                if (composer.O || composer.I() != columnKeyHash) {
                    n_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                Z.c_2.i(setModifier, composer, columnModifier)
                // A spacer built with a 0.1f fraction of the height sits above the items; a
                // matching one follows them.
                G.c_2.d(composer, androidx.compose.foundation.layout.c_2.b(base, 0.1f))
                composer.W(905477908)
                // The offline destination is only listed when offline mode is enabled.
                val visibleDestinations = ArrayList<Destination>()
                for (item in Destinations.items) {
                    val destination = item as Destination
                    if (!(destination.route == Route.Offline && !isOfflineEnabled)) {
                        visibleDestinations.add(destination)
                    }
                }
                for (destination in visibleDestinations) {
                    // An item counts as selected when its route's path equals currentRoute; a null
                    // currentRoute matches only a null path.
                    val selected = destination.route.path == currentRoute
                    val label = Mg.a_2.I(destination.labelRes, composer)
                    composer.W(1714538123)
                    // The click for each item is rebuilt when onItemSelected's slot (bits 28–30)
                    // holds 536870912, the value written when composer.h returned true, or when
                    // composer.f reports the destination itself. Each item gets its own remembered
                    // lambda within this loop.
                    val selectionChanged = ((flags and 0x70000000) == 536870912) or composer.f(destination)
                    var rememberedClick = composer.I()
                    if (selectionChanged || rememberedClick == empty) {
                        rememberedClick = { onItemSelected(destination) }
                        composer.h0(rememberedClick)
                    }
                    val onClick = rememberedClick as () -> Unit
                    composer.p(false)
                    // flags and 0x1c00000 forwards showLabels' slot (bits 22–24) unchanged,
                    // because showLabels is also the eighth argument of railItem.
                    railItem(
                        null, selected, onClick, destination.icon, destination.selectedIcon, label, 0L, showLabels, null, composer,
                        flags and 0x1c00000, 321
                    )
                }
                composer.p(false)
                composer.W(905498217)
                // The exit item exists only when onExit is non-null, and it is always drawn
                // unselected, with no selected icon.
                if (onExit != null) {
                    val exitLabel = Mg.a_2.I(R.string.navigation_exit, composer)
                    // The exit vector, a door outline and an arrow, is built only while
                    // com.bumptech.glide.e_2.b is null and is stored there after the first build.
                    var exitIcon = com.bumptech.glide.e_2.b
                    if (exitIcon == null) {
                        val width = 60.0f
                        val height = width
                        val builder = y0.e_2("Exit", width, height, 60.0f, 60.0f, 0L, 0, false, 224)
                        val doorFill = K_2(E_2.d(4294967295L))
                        val doorPath = Zg.n_2(2)
                        doorPath.l(11.6594f, 49.5f)
                        doorPath.i(31.4769f)
                        doorPath.f(35.1522f, 49.5f, 38.1363f, 46.5133f, 38.1363f, 42.8406f)
                        doorPath.o(38.065f)
                        doorPath.f(38.1363f, 37.3209f, 37.5295f, 36.7141f, 36.7854f, 36.7141f)
                        doorPath.f(36.0414f, 36.7141f, 35.4346f, 37.3209f, 35.4346f, 38.065f)
                        doorPath.o(42.8406f)
                        doorPath.f(35.4346f, 45.0226f, 33.6589f, 46.7982f, 31.4769f, 46.7982f)
                        doorPath.i(11.6594f)
                        doorPath.f(9.4774f, 46.7982f, 7.7018f, 45.0226f, 7.7018f, 42.8406f)
                        doorPath.o(17.6594f)
                        doorPath.f(7.7018f, 15.4774f, 9.4774f, 13.7018f, 11.6594f, 13.7018f)
                        doorPath.i(31.4769f)
                        doorPath.f(33.6589f, 13.7018f, 35.4346f, 15.4774f, 35.4346f, 17.6594f)
                        doorPath.o(22.7121f)
                        doorPath.f(35.4346f, 23.4561f, 36.0414f, 24.063f, 36.7854f, 24.063f)
                        doorPath.f(37.5295f, 24.063f, 38.1363f, 23.4561f, 38.1363f, 22.7121f)
                        doorPath.o(17.6594f)
                        doorPath.f(38.1363f, 13.9841f, 35.1496f, 11.0f, 31.4769f, 11.0f)
                        doorPath.i(11.6594f)
                        doorPath.f(7.9841f, 11.0f, 5.0f, 13.9867f, 5.0f, 17.6594f)
                        doorPath.o(42.8406f)
                        doorPath.f(5.0f, 46.5133f, 7.992f, 49.5f, 11.6594f, 49.5f)
                        doorPath.e()
                        y0.e_2.b(builder, doorPath.a, 0, doorFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                        val arrowFill = K_2(E_2.d(4294967295L))
                        val arrowPath = A.A_2.f(44.4922f, 19.4153f)
                        arrowPath.f(43.9646f, 18.8876f, 43.1071f, 18.8876f, 42.582f, 19.4153f)
                        arrowPath.f(42.0543f, 19.943f, 42.0543f, 20.8005f, 42.582f, 21.3255f)
                        arrowPath.j(50.1544f, 28.8979f)
                        arrowPath.i(26.8699f)
                        arrowPath.f(26.1259f, 28.8979f, 25.519f, 29.5047f, 25.519f, 30.2488f)
                        arrowPath.f(25.519f, 30.9928f, 26.1259f, 31.5996f, 26.8699f, 31.5996f)
                        arrowPath.i(50.1517f)
                        arrowPath.j(42.582f, 39.172f)
                        arrowPath.f(42.0543f, 39.6997f, 42.0543f, 40.5572f, 42.582f, 41.0822f)
                        arrowPath.f(42.8459f, 41.3461f, 43.1889f, 41.4806f, 43.5345f, 41.4806f)
                        arrowPath.f(43.8802f, 41.4806f, 44.2232f, 41.3461f, 44.487f, 41.0822f)
                        arrowPath.j(54.3627f, 31.2066f)
                        arrowPath.f(54.8904f, 30.6789f, 54.8904f, 29.8214f, 54.3627f, 29.2964f)
                        arrowPath.j(44.4922f, 19.4153f)
                        arrowPath.e()
                        y0.e_2.b(builder, arrowPath.a, 0, arrowFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                        exitIcon = builder.c()
                        com.bumptech.glide.e_2.b = exitIcon
                    }
                    // (flags and 0x1c00000) or 0x30 keeps showLabels' slot and fills slot 1 with a
                    // fixed value for the constant false selection.
                    railItem(
                        null, false, onExit, exitIcon, null, exitLabel, 0L, showLabels, null, composer,
                        (flags and 0x1c00000) or 0x30, 337
                    )
                }
                composer.p(false)
                G.c_2.d(composer, androidx.compose.foundation.layout.c_2.b(base, 0.1f))
                // The column's last child takes its size from the animated offset's current value,
                // so the items above it stay clear of the mini player while it slides.
                G.c_2.d(composer, androidx.compose.foundation.layout.c_2.d(base, (miniPlayerOffset.value as h1.f_2).a))
                // This composer.p(true) closes the column; the box opened first is closed at the
                // end of the branch.
                composer.p(true)
                composer.W(1287586682)
                // The enter offset has no keys: it is built only when the sentinel is read, and it
                // is reused on every later pass. The exit offset below follows the same rule under
                // its own group.
                var rememberedEnterOffset = composer.I()
                if (rememberedEnterOffset == empty) {
                    rememberedEnterOffset = OffsetLambda(21)
                    composer.h0(rememberedEnterOffset)
                }
                val enterOffset = rememberedEnterOffset as (Int) -> Int
                composer.p(false)
                val enterTransition = y.E_2.g(enterOffset)
                composer.W(1287588154)
                var rememberedExitOffset = composer.I()
                if (rememberedExitOffset == empty) {
                    rememberedExitOffset = OffsetLambda(21)
                    composer.h0(rememberedExitOffset)
                }
                val exitOffset = rememberedExitOffset as (Int) -> Int
                composer.p(false)
                // The mini player's visibility follows showMiniPlayer, with slide transitions
                // built from the two remembered offsets. The content receives miniPlayerSpace as a
                // Dp and currentTrailing cast to a composable.
                androidx.compose.animation.b_2.c(
                    showMiniPlayer, null, enterTransition, y.E_2.h(exitOffset), null,
                    h0.d_2.e(
                        2044256660,
                        // Handed on as a plain lambda: a class implementing a composable function type lacks the
                        // erased invoke bridge that the runtime calls.
                        MiniPlayerContent(
                            onNavigateToPlayer, Dp(miniPlayerSpace), innerPadding, miniPlayerState, miniPlayerEventHandler, showLabels,
                            currentTrailing as (@Composable () -> Unit)?
                        ).let { slot -> { scope: AnimatedVisibilityScope, c: o_2, _: Int -> composeWith(c) { slot(scope) } } },
                        composer
                    ),
                    composer, 200064, 18
                )
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The lambda passes back currentColor and currentTrailing rather than the original
                // arguments, so a restarted call keeps the values resolved on this pass.
                scope.updateScope { restartComposer: o_2, _: Int ->
                    NavigationRail(
                        innerPadding, miniPlayerState, miniPlayerEventHandler, isMiniPlayerHidden, currentRoute, isOfflineEnabled,
                        currentColor, showLabels, onNavigateToPlayer, onItemSelected, onExit, currentTrailing, restartComposer,
                        changed or 1, changed1
                    )
                }
            }
        }

        /**
         * Hosts a SearchContent built from state, padding, the handlers, the Android Context and a
         * FocusRequester that persists across passes, all inside a.b_2.q.
         */
        @JvmStatic
        fun SearchScreen(
            state: SearchState,
            innerPadding: l0_2,
            eventHandler: (Any?) -> Unit,
            onQueryChanged: (String) -> Unit,
            onNavigateToRadio: (Any?) -> Unit,
            onNavigateToPodcast: (Any?) -> Unit,
            composer: o_2,
            changed: Int
        ) {
            composer.Y(785548709)
            // state is checked with composer.f unless bit 8 of changed is set, in which case
            // composer.h is used, mirroring how NavigationRail handles miniPlayerState.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(state) else composer.h(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(innerPadding)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(eventHandler)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onQueryChanged)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onNavigateToRadio)) 16384 else 8192)
            }
            val dirtyAll = if ((0x30000 and changed) == 0) dirty or (if (composer.h(onNavigateToPodcast)) 131072 else 65536) else dirty
            // 0x12493 selects bit 0 and the low flag bit of the six slots, and 74898 (0x12492) is
            // that pattern with bit 0 clear.
            if ((dirtyAll and 0x12493) == 74898 && composer.x()) {
                composer.Q()
            } else {
                // The Context comes from LocalContext and is read fresh on every pass that runs
                // the body.
                val context = composer.j(LocalContext) as Context
                composer.W(-160541881)
                // The focus requester is created only when the sentinel is read. With no keys, the
                // same instance is handed to SearchContent on every later pass for as long as this
                // group stays.
                var rememberedFocus = composer.I()
                if (rememberedFocus == Z.l_2.a) {
                    rememberedFocus = q0.o_2()
                    composer.h0(rememberedFocus)
                }
                val focusRequester = rememberedFocus as q0.o_2
                composer.p(false)
                a.b_2.q(
                    null, 0L, null,
                    h0.d_2.e(
                        1121643616,
                        SearchContent(state, innerPadding, eventHandler, focusRequester, context, onQueryChanged, onNavigateToRadio, onNavigateToPodcast),
                        composer
                    ),
                    composer, 3072, 7
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { restartComposer: o_2, _: Int ->
                    SearchScreen(
                        state, innerPadding, eventHandler, onQueryChanged, onNavigateToRadio, onNavigateToPodcast, restartComposer,
                        changed or 1
                    )
                }
            }
        }

        // The search results' groups in a list filling the column's free height. itemContent is
        // the rows' click (the result, and whether it is a podcast), which ScopeBlock 27 hands on.
        @JvmStatic
        fun ResultsList(results: SearchResults, innerPadding: l0_2, itemContent: (Any?, Boolean) -> Unit, composer: o_2, changed: Int) {
            // columnScope from B_2.a occupies slot 0 even though it is not a parameter, which
            // shifts results to bits 4–6 and innerPadding to bits 7–9.
            val columnScope = B_2.a
            composer.Y(1286364552)
            var dirty = if ((changed and 6) == 0) (if (composer.f(columnScope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(results)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(innerPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(itemContent)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.Q()
            } else {
                val listModifier = B_2.b(androidx.compose.foundation.layout.c_2.c(m.a, 1.0f), 1.0f)
                // The list's padding is made of the start and end insets from innerPadding,
                // spacingMedium at the top, and innerPadding.a() plus spacingSmall at the bottom.
                // For example, 24 + 8 gives 32.
                val start = a.b_2.M(innerPadding, composer)
                val end = a.b_2.y(innerPadding, composer)
                val dimensLocal = ThemeLocals.dimens
                val top = (composer.j(dimensLocal) as Dimens).spacingMedium.value
                val bottom = innerPadding.a() + (composer.j(dimensLocal) as Dimens).spacingSmall
                val contentPadding = G.m0_2(start, top, end, bottom)
                val arrangement = k_2.a
                // Rows are spaced by listSpacing through k_2.g, the same arrangement source used
                // by ArtworkTile and SectionHeader.
                val itemSpacing = k_2.g((composer.j(dimensLocal) as Dimens).listSpacing.value)
                composer.W(-1736245723)
                // The list content is rebuilt when results' slot holds 32 or itemContent's holds
                // 2048, the values written when the checks returned true, or when the stored value
                // is the sentinel.
                val contentChanged = ((dirty and 0x70) == 32) or ((dirty and 0x1c00) == 2048)
                var rememberedContent = composer.I()
                if (contentChanged || rememberedContent == Z.l_2.a) {
                    rememberedContent = ScopeBlock(27, results, itemContent)
                    composer.h0(rememberedContent)
                }
                val listContent = rememberedContent as (Any?) -> Unit
                composer.p(false)
                a.b_2.i(listModifier, null, contentPadding, false, itemSpacing, null, null, false, null, listContent, composer, 0, 490)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { restartComposer: o_2, _: Int ->
                    ResultsList(results, innerPadding, itemContent, restartComposer, changed or 1)
                }
            }
        }

        /**
         * Shows the locked button, sized from smallButtonSize, inset by half of Spacing.base and
         * tinted from P_2.a with 0.5f, only while isVisible is true. When it is false, the pass
         * emits nothing.
         */
        @JvmStatic
        fun LockedButton(isVisible: Boolean, onClick: () -> Unit, composer: o_2, changed: Int) {
            composer.Y(-1836535613)
            var dirty = if ((changed and 6) == 0) (if (composer.g(isVisible)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.Q()
            } else if (isVisible) {
                val buttonModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.j(m.a, (composer.j(ThemeLocals.dimens) as Dimens).smallButtonSize.value),
                    Spacing.base.value / 2
                )
                // (dirty shl 15) and 0x380000 moves onClick's slot (bits 4–6) to bits 19–21, the
                // seventh position; for example 32 shl 15 = 0x100000.
                ClickableButton(
                    hh.d_2.o(), buttonModifier, false, false, s0.p_2.b((composer.j(P_2.a) as N_2).f, 0.5f), null, onClick, composer,
                    (dirty shl 15) and 0x380000, 44
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { restartComposer: o_2, _: Int ->
                    LockedButton(isVisible, onClick, restartComposer, changed or 1)
                }
            }
        }

        // Splits "prefix|id" at the last separator; null when there is no usable separator.
        @JvmStatic
        fun splitMediaId(mediaId: String): Pair<String, String>? {
            var separator = mediaId.lastIndexOf("|")
            // The guard rejects input with no separator (-1), a leading one (0) or a trailing one
            // (length - 1). So "radio|42" gives ("radio", "42"), while "|42", "radio|" and the
            // empty string all give null. For "a|b|c" the last separator at index 3 yields ("a|b",
            // "c").
            if (separator != -1 && separator != 0 && separator != mediaId.length - 1) {
                val prefix = mediaId.substring(0, separator)
                // The suffix starts one past the separator, so the "|" itself belongs to neither
                // half.
                separator++
                val suffix = mediaId.substring(separator)
                return Pair(prefix, suffix)
            }
            return null
        }

        /**
         * Returns the part after the last "|" when splitMediaId accepts the id; otherwise it
         * returns the id unchanged. For example "radio|42" gives "42", while "radio|" and "42"
         * stay as they are.
         */
        @JvmStatic
        fun mediaItemId(mediaId: String): String {
            return splitMediaId(mediaId)?.second ?: mediaId
        }

    }
}
