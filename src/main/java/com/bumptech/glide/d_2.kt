/*
 * Gathers static helpers in the companion of an abstract class whose instances decide whether a
 * log level is enabled (E) and write messages (r). The numeric and text helpers pack floats,
 * narrow and parse integers, and format times. The view helpers put elevation onto
 * MaterialShapeDrawable backgrounds, and A, w, x, y and z each build a vector icon once and cache
 * it. Every composable opens a restart group, folds per-parameter change codes into a dirty mask,
 * and skips when all parameters are unchanged; otherwise it emits nodes and remembered values in a
 * fixed order and then registers a restart lambda. g hands content to j with shifted change bits.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.bumptech.glide

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.util.lerp
import callbacks.Action0
import callbacks.Action1
import callbacks.Action2
import com.google.common.base.Preconditions
import chips.ContinentTab
import collectionsupport.CollectionSizing
import collectionsupport.MapSizing
import androidx.core.view.ViewCompat
import connectionui.ConnectionBanner
import connectivity.ConnectionStatus
import app.serialization.ParseResult as TimeValue
import dialogs.ConfirmDialogs
import content.ContentBody
import content.EventForwarder
import app.content2.ContentState as DiscoveryContent
import app.content2.ContentFlag as DiscoveryError
import app.content2.ContentIdle as DiscoveryLoading
import app.content2.ContentUiState as DiscoveryState
import discoveryeffects.ResumeEffect
import enums.EntryList
import app.chapter.ChapterDownloadState as DownloadStatus
import app.chapter.ChapterItem as EpisodeInfo
import app.chapter.ChapterItemDynamicState as EpisodeProgress
import app.proxy.ModalBottomSheetContent
import errors.MissingBranchException
import events.EventDispatch
import exportui.ExportInfoRestart
import exportui.ExportLambdas
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight as FontWeightValue
import geo.Continent
import grids.GridScrollState
import helpers.Shortcuts
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnPolicy
import layout.Gaps
import layout.InnerPadding
import layout.InsetsHolder
import layout.LayoutSupport
import layout.PaddingBox
import layout.RowPolicies
import layout.RowPolicy
import layout.RowWeights
import layout.SpacedArrangement
import lifecycle.LifecycleStates
import builders.ListItemsBuilder
import lists.ListLayouts
import logging.AppLog
import material.BottomSheetStatus
import material.PathShortcuts
import material.SheetStates
import material.TextLabel
import material.TextStyles
import material.body
import material.headline
import material.TypographyLocal
import measuring.MeasureRule
import node.NodeConstructor
import node.NodeOps
import node.NodeSetter
import nodehash.KeyHashWriter
import app.offline3.OfflineChapterItem as OfflineEpisode
import app.offline3.ChaptersLoadedState as OfflinePodcastsState
import app.events.OfflineStateContent as OfflineListContent
import offlineui.SheetActionHandler
import paging.PagedItems
import paint.DragDropUtils
import paint.SolidBrush
import ui.tabs.ContentState as PodcastsScreenState
import podcastsui.PodcastsContent
import podcastsui.PodcastsRestart
import com.google.common.primitives.Ints
import resources.Strings
import restarts.RestartLambda
import runtime.*
import runtime.ComposerCore
import runtime.CompositionMarkers
import runtime.Effects
import runtime.EmptyMarker
import runtime.LocalKey
import runtime.LocalsSnapshot
import runtime.NodeSetters
import runtime.RestartScope
import runtime.StateCell
import androidx.savedstate.SavedStateRegistryOwner as StateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import offlineui.OfflineRestart as ScreenRestarter
import category.CategoryScreenState as PagedScreenState
import screenrestart.RestartCall
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment as CutCorner
import com.google.android.material.shape.RoundedCornerTreatment as RoundedCorner
import com.google.android.material.shape.MaterialShapeDrawable as ShapedBackground
import shared.SharedUtils
import app.main.DispatchingLambda as StateRestart
import statelambdas.FlagSetter
import app.norrelor.ui.AppUtils
import app.norrelor.ui.ErrorViews as StatusViews
import suspendmarker.SuspendMarker
import suspension.SuspendStep
import textstyle.TextAppearance
import theme.Dimensions
import theme.ThemeLocals
import ui.Alignments
import ui.EmptyModifier
import ui.HorizontalAlignment
import ui.ModifierMaterializer
import ui.UiModifier
import ui.VerticalAlignment
import unitvalue.UnitInstance
import validation.Failures
import vectoricon.AnimatedContentState
import vectoricon.IconBuilder
import vectorpath.PathSteps
import qrcode.QrCodes

/**
 * Subclasses supply r and may override E to move the threshold. The companion members use no
 * instance state and can be called without an instance.
 */
abstract class d_2 {

    // Levels at or above 5 are enabled.
    open fun E(level: Int): Boolean {
        // Runs before the zero check, so it receives every level, zero included, with the label
        // "lvl".
        com.soltebex.sdk.perf.mraid.h_2.u(level, "lvl")
        // Zero is rejected by throwing rather than by returning false. For example, E(3) returns
        // false, and E(5) and E(7) return true.
        if (level == 0) {
            throw NullPointerException()
        }
        return 5 - level <= 0
    }

    /**
     * Implemented by subclasses. Nothing in this class tests E before calling it, so callers
     * decide whether to check the level first.
     */
    abstract fun r(level: Int, message: String?)

    companion object {
        // Holds z's heart icon once z has run and is null before that. z is the only method that
        // reads or writes it.
        @JvmField
        var a_4: AnimatedContentState? = null

        // Cache for w's ArrowRight icon, filled on w's first call.
        @JvmField
        var b: AnimatedContentState? = null

        // Cache for x's icon, filled on x's first call.
        @JvmField
        var c: AnimatedContentState? = null

        @JvmField
        var d: AnimatedContentState? = null

        // Cache for A's Download icon, filled on A's first call.
        @JvmField
        var e: AnimatedContentState? = null

        // Cache for y's FavoritesFilled icon, filled on y's first call.
        @JvmField
        var f: AnimatedContentState? = null

        // Builds the Download icon on the first call and stores it in e, so later calls return
        // that same instance without rebuilding the path.
        @JvmStatic
        fun A(): AnimatedContentState {
            e?.let {
                return it
            }
            // Width and height both use 60.0f, the same numbers passed as the two viewport
            // arguments.
            val width = 60.0f
            val height = width
            val builder = IconBuilder("Download", width, height, 60.0f, 60.0f, 0L, 0, false, 224)
            val solidBrush = SolidBrush(DragDropUtils.colorFromLong(4294967295L))
            val pathBuilder = Shortcuts.startPath(6.7656f, 29.9961f)
            pathBuilder.curveTo(6.7656f, 17.1823f, 17.1862f, 6.7617f, 30.0f, 6.7617f)
            pathBuilder.curveTo(42.8138f, 6.7617f, 53.2344f, 17.1823f, 53.2344f, 29.9961f)
            pathBuilder.curveTo(53.2344f, 42.8098f, 42.8138f, 53.2305f, 30.0f, 53.2305f)
            pathBuilder.curveTo(17.1862f, 53.2305f, 6.7656f, 42.8098f, 6.7656f, 29.9961f)
            pathBuilder.close()
            // moveTo starts a new contour without ending the builder, so this contour and the
            // arrow after it land in the same node list as the first contour.
            pathBuilder.moveTo(10.2508f, 29.9961f)
            pathBuilder.curveTo(10.2508f, 40.8814f, 19.1147f, 49.7453f, 30.0f, 49.7453f)
            pathBuilder.curveTo(40.8853f, 49.7453f, 49.7492f, 40.8814f, 49.7492f, 29.9961f)
            pathBuilder.curveTo(49.7492f, 19.1108f, 40.8853f, 10.2469f, 30.0f, 10.2469f)
            pathBuilder.curveTo(19.1147f, 10.2469f, 10.2508f, 19.1108f, 10.2508f, 29.9961f)
            pathBuilder.close()
            pathBuilder.moveTo(31.7433f, 17.2172f)
            pathBuilder.verticalLineTo(36.8967f)
            pathBuilder.lineTo(38.6439f, 29.9961f)
            pathBuilder.lineTo(41.1068f, 32.4589f)
            pathBuilder.lineTo(32.057f, 41.5087f)
            pathBuilder.curveTo(31.4877f, 42.078f, 30.7442f, 42.3568f, 30.0007f, 42.3568f)
            pathBuilder.curveTo(29.2572f, 42.3568f, 28.5137f, 42.078f, 27.9445f, 41.5087f)
            pathBuilder.lineTo(18.8947f, 32.4589f)
            pathBuilder.lineTo(21.3575f, 29.9961f)
            pathBuilder.lineTo(28.2581f, 36.8967f)
            pathBuilder.verticalLineTo(17.2172f)
            pathBuilder.horizontalLineTo(31.7433f)
            pathBuilder.close()
            // All three contours go in one addPath call and share one brush. The node list is
            // taken only after the last close.
            IconBuilder.addPath(builder, pathBuilder.nodes, 1, solidBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val build = builder.build()
            // The result is stored before it is returned, so the next call takes the early return
            // above.
            e = build
            return build
        }

        // Significand of a finite double; subnormal values are shifted instead of getting the implicit bit.
        @JvmStatic
        fun B(value: Double): Long {
            // Infinity and NaN fail here with IllegalArgumentException because F is false for
            // them. Zero and subnormals pass, despite the message text.
            Preconditions.checkArgument(F(value), "not a normal value")
            val exponent = Math.getExponent(value)
            // The mask keeps the 52 stored fraction bits and drops the sign and exponent, so a
            // negative value gives the same result as its magnitude.
            val bits = java.lang.Double.doubleToRawLongBits(value) and 0xfffffffffffffL
            // Exponent -1023 marks zero and subnormals, whose bits are doubled instead of
            // receiving the implicit 2^52 bit. For example, 1.0 has exponent 0 and fraction 0 and
            // yields 0x10000000000000, 1.5 yields 0x18000000000000, and 0.0 yields 0.
            return if (exponent == -1023) bits shl 1 else bits or 0x10000000000000L
        }

        // Performs a linear search over the half-open range [from, to) and returns the first
        // matching index, or -1 when there is none. When from >= to the array is never read, so
        // even a null array gives -1; otherwise a null array throws at the first access, and
        // indexes outside the array throw. For example, [4, 7, 7] with target 7 over [0, 3)
        // returns 1.
        @JvmStatic
        fun C(values: IntArray?, target: Int, from: Int, to: Int): Int {
            var index = from
            while (index < to) {
                if (values!![index] == target) {
                    return index
                }
                index++
            }
            return -1
        }

        // Math.getExponent returns 1024 only for infinity and NaN, so this is true for every
        // finite double, including zero and subnormals, which report -1023.
        @JvmStatic
        fun F(value: Double): Boolean {
            return Math.getExponent(value) <= 1023
        }

        // Interpolates two points packed as by i, with x's float bits in the high 32 bits and y's
        // in the low 32. Each half is unpacked, passed through lerp and repacked. For example,
        // start i(0f, 0f), stop i(2f, 4f) and fraction 0.5f give i(1f, 2f).
        @JvmStatic
        fun G(start: Long, stop: Long, fraction: Float): Long {
            val x = lerp(
                java.lang.Float.intBitsToFloat((start shr 32).toInt()),
                java.lang.Float.intBitsToFloat((stop shr 32).toInt()),
                fraction
            )
            // Masking to the low 32 bits before toInt keeps only y's bits.
            val y = lerp(
                java.lang.Float.intBitsToFloat((start and 0xffffffffL).toInt()),
                java.lang.Float.intBitsToFloat((stop and 0xffffffffL).toInt()),
                fraction
            )
            // Masking y is required because a negative y such as -1f has bits 0xBF800000, which
            // widen to a negative Long. Without the mask, those bits would fill the high half with
            // ones and overwrite x.
            return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
        }

        // Saturating narrowing: 3_000_000_000L gives Int.MAX_VALUE, -3_000_000_000L gives
        // Int.MIN_VALUE, and values in range convert exactly. Compare m, which throws instead of
        // clamping.
        @JvmStatic
        fun H(value: Long): Int {
            if (value > 2147483647L) {
                return Int.MAX_VALUE
            }
            if (value < -2147483648L) {
                return Int.MIN_VALUE
            }
            return value.toInt()
        }

        // Stores owner as a view tag under the saved-state library's tree-owner id, which is the
        // tag v's lookup reads. Passing null stores null on this view.
        @JvmStatic
        fun I(view: View, owner: StateRegistryOwner?) {
            view.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, owner)
        }

        // Only a MaterialShapeDrawable background receives the elevation. Any other background, or
        // none, leaves the group untouched. The drawable's elevation changes, not the view's own.
        @JvmStatic
        fun J(group: ViewGroup, elevation: Float) {
            val background: Drawable? = group.background
            if (background is ShapedBackground) {
                background.setElevation(elevation)
            }
        }

        // Does nothing unless the drawable's elevation overlay is enabled. Otherwise it adds up
        // ViewCompat elevations of all View ancestors, stopping at the first parent that is not a
        // View, and stores the sum as the drawable's parent absolute elevation. For example,
        // parents at 2f and 4f store 6f.
        @JvmStatic
        fun K(view: View?, drawable: ShapedBackground) {
            if (drawable.isElevationOverlayEnabled) {
                // view must be non-null once the overlay is enabled, or this throws. The view's
                // own elevation is not counted, because the walk starts at its parent.
                var parent: ViewParent? = view!!.parent
                var elevation = 0.0f
                while (parent is View) {
                    val parentView: View = parent
                    elevation += ViewCompat.getElevation(parentView)
                    parent = parent.parent
                }
                // Writes only when the sum differs, so repeated calls on an unchanged hierarchy
                // leave the drawable as it is.
                if (drawable.parentAbsoluteElevation != elevation) {
                    drawable.parentAbsoluteElevation = elevation
                }
            }
        }

        // Applies K to the group's own MaterialShapeDrawable background and uses the group as the
        // view whose ancestors are summed. Other backgrounds are ignored.
        @JvmStatic
        fun L(group: ViewGroup) {
            val background: Drawable? = group.background
            if (background is ShapedBackground) {
                K(group, background)
            }
        }

        // Copies a collection of Numbers into a new IntArray in iteration order. A null element
        // throws NullPointerException and a non-Number element throws ClassCastException. Wider
        // values are narrowed by toInt, so 4294967297L becomes 1 and 2.9 becomes 2.
        @JvmStatic
        fun M(collection: Collection<*>): IntArray {
            val values = collection.toTypedArray()
            val length = values.size
            val result = IntArray(length)
            for (index in 0 until length) {
                val element = values[index]!!
                result[index] = (element as Number).toInt()
            }
            return result
        }

        // Parses a decimal int; malformed input or overflow gives null.
        @JvmStatic
        fun N(s: String): Int? {
            // Stays null unless the whole string parses, which is how every early break below ends
            // in a null result.
            var parsed: Long? = null
            if (s.isNotEmpty()) {
                var start = 0
                // A leading minus is skipped and remembered through start. A plus sign is not
                // accepted and fails as a non-digit.
                if (s[0] == '-') {
                    start = 1
                }
                // A lone "-" leaves nothing to parse, so the result stays null.
                if (start != s.length) {
                    var position = start + 1
                    val firstChar = s[start]
                    // Character.digit with radix 36 also maps letters to 10 to 35, and the range
                    // test below rejects them. Characters at or above U+0080 map straight to -1,
                    // so non-ASCII digits never count.
                    val firstDigit: Byte = if (firstChar < '\u0080') Character.digit(firstChar, 36).toByte() else -1
                    if (firstDigit >= 0 && firstDigit < 10) {
                        // Accumulates as a negative number because Long.MIN_VALUE has no positive
                        // counterpart. This lets the most negative Long be built without overflow
                        // before the final Int range check.
                        var accumulator = -firstDigit.toLong()
                        val radix = 10L
                        // limit is the smallest accumulator that can still be multiplied by 10
                        // without overflowing a Long.
                        val limit = Long.MIN_VALUE / radix
                        while (true) {
                            // At the end of input, a negative string keeps the accumulator and a
                            // positive one is negated. The exception is Long.MIN_VALUE, whose
                            // negation would overflow, so it leaves parsed null.
                            if (position >= s.length) {
                                if (start != 0) {
                                    parsed = accumulator
                                } else if (accumulator != Long.MIN_VALUE) {
                                    parsed = -accumulator
                                }
                                break
                            }
                            val nextChar = s[position]
                            position++
                            val digit: Byte = if (nextChar < '\u0080') Character.digit(nextChar, 36).toByte() else -1
                            // A non-digit, or an accumulator already below limit, stops the loop
                            // with parsed still null. So "12a", "1 2" and over-long digit runs all
                            // give null.
                            if (digit < 0 || digit >= 10 || accumulator < limit) {
                                break
                            }
                            val scaled = accumulator * radix
                            val digitValue = digit.toLong()
                            // Second overflow guard: subtracting the digit must not go below
                            // Long.MIN_VALUE.
                            if (scaled < digitValue + Long.MIN_VALUE) {
                                break
                            }
                            accumulator = scaled - digitValue
                        }
                    }
                }
            }
            // Narrows to Int only when the Long round-trips. Tracing "-12": start is 1 and the
            // accumulator is -1, then -10 - 2 gives -12, which is kept as negative and returned.
            // "2147483648" parses as a Long but fails the round-trip, so it returns null.
            return if (parsed != null && parsed == parsed.toInt().toLong()) parsed.toInt() else null
        }

        // Composable that shows a vertical list whose item content comes from a ListItemsBuilder
        // remembered once. padding is the only input that can make it recompose with new values.
        @JvmStatic
        fun b(padding: InnerPadding?, composer: ComposerCore, changed: Int) {
            // The int key identifies this restart group in the slot table. Changing it discards
            // any state remembered under the group.
            composer.startRestartGroup(403517476)
            // padding's change code sits in bits 1-2 of changed. When those bits are zero, the
            // composer compares padding and ORs in 4 for changed or 2 for same. The call skips
            // only when the low bits equal 2, meaning same with the force bit clear, and canSkip
            // is true. For example, changed = 0 with an equal padding gives 2 and skips.
            if (((if ((changed and 6) == 0) (if (composer.changed(padding)) 4 else 2) or changed else changed) and 3) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val modifier = EmptyModifier.instance
                val spacingLocal: LocalKey = ThemeLocals.spacing
                // Spacing is read from ThemeLocals each time. The cast throws ClassCastException
                // if the provided value is not Dimensions.
                val listModifier: UiModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.a_2.m(
                        modifier,
                        (composer.consume(spacingLocal) as Dimensions).horizontalPadding.value, 0.0f, 2
                    ),
                    padding
                )
                val contentPadding: PaddingBox = androidx.compose.foundation.layout.a_2.c(
                    0.0f,
                    (composer.consume(spacingLocal) as Dimensions).spacingMedium.value,
                    (composer.consume(spacingLocal) as Dimensions).spacingSmall.value, 5
                )
                val start: LayoutSupport = Arrangements.start
                val arrangement: SpacedArrangement = Arrangements.spaced((composer.consume(spacingLocal) as Dimensions).spacingSmall.value)
                // This remember slot has no keys, so the builder is created on the first
                // composition and reused on every later one. Nothing here compares inputs against
                // it.
                composer.startReplaceGroup(824761374)
                var remembered = composer.rememberedValue()
                // CompositionMarkers.empty marks a slot that was never written, which keeps it
                // distinct from a stored null.
                if (remembered === CompositionMarkers.empty) {
                    remembered = ListItemsBuilder(15)
                    composer.updateRememberedValue(remembered)
                }
                val items = remembered as Action1
                composer.endGroup(false)
                ListLayouts.verticalList(listModifier, null, contentPadding, false, arrangement, null, null, false, null, items, composer, 805306368, 490)
            }
            // A null scope means nothing can restart this group. Otherwise the lambda repeats the
            // call with the same padding and the original changed value, not the computed bits.
            val restartScope: RestartScope? = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(RestartLambda(padding, changed, 2))
            }
        }

        // Export info body with no parameters. An outer row holds a column containing a headline
        // title and three numbered steps, then a spacer, then an inner row with a QR image and a
        // scan hint.
        @JvmStatic
        fun c(changed: Int, composer: ComposerCore) {
            composer.startRestartGroup(272713669)
            // With no parameters, skipping depends only on changed being zero and canSkip. Any
            // nonzero changed forces the body to run.
            if (changed == 0 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val modifier = EmptyModifier.instance
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val spacingLocal: LocalKey = ThemeLocals.spacing
                val rowModifier: UiModifier = androidx.compose.foundation.layout.a_2.m(
                    fillMaxSize, (composer.consume(spacingLocal) as Dimensions).horizontalPadding.value, 0.0f, 2
                )
                val verticalCenter: VerticalAlignment = Alignments.verticalCenter
                val rowPolicy: RowPolicy = RowPolicies.rowPolicy(Arrangements.start, verticalCenter, composer, 48)
                // The key hash, the current locals and the materialized modifier are captured
                // before the node starts, then written onto it by the setters that follow.
                val rowKeyHash = composer.keyHash
                val rowLocals: LocalsSnapshot = composer.currentLocals()
                val materializedRow: UiModifier = ModifierMaterializer.materialize(composer, rowModifier)
                val create: NodeConstructor = NodeOps.create
                // Each layout node here follows the same steps: start a reusable node, create it
                // when inserting or reuse the existing one otherwise, then set its measure policy,
                // locals, key hash and modifier in that order.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy: NodeSetter = NodeOps.setMeasurePolicy
                NodeSetters.update(setMeasurePolicy, composer, rowPolicy)
                val setLocals: NodeSetter = NodeOps.setLocals
                NodeSetters.update(setLocals, composer, rowLocals)
                val setKeyHash: NodeSetter = NodeOps.setKeyHash
                // The key hash is written only when inserting or when the remembered value differs
                // from the current one.
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    KeyHashWriter.write(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier: NodeSetter = NodeOps.setModifier
                NodeSetters.update(setModifier, composer, materializedRow)
                // The column gets 4.0f from RowWeights.weighted, and the QR row gets 3.0f further
                // down.
                val columnModifier: UiModifier = RowWeights.weighted(modifier, 4.0f)
                val columnPolicy: ColumnPolicy = ColumnPolicies.columnPolicy(
                    Arrangements.spaced((composer.consume(spacingLocal) as Dimensions).spacingSmall.value),
                    Alignments.horizontalStart, composer, 0
                )
                val columnKeyHash = composer.keyHash
                val columnLocals: LocalsSnapshot = composer.currentLocals()
                val materializedColumn: UiModifier = ModifierMaterializer.materialize(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                NodeSetters.update(setMeasurePolicy, composer, columnPolicy)
                NodeSetters.update(setLocals, composer, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    KeyHashWriter.write(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                NodeSetters.update(setModifier, composer, materializedColumn)
                val title = Strings.text(com.norrelor.android.core.settings.R.string.export_title, composer)
                val typographyLocal: LocalKey = TypographyLocal.key
                TextLabel.show(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typographyLocal) as TextStyles).headline, composer, 0, 0, 65534
                )
                // The second argument is the step number, 1 to 3, and each step has its own string
                // resource.
                c_2.e(null, 1, Strings.text(com.norrelor.android.core.settings.R.string.export_info_step1, composer), composer, 48, 1)
                c_2.e(null, 2, Strings.text(com.norrelor.android.core.settings.R.string.export_info_step2, composer), composer, 48, 1)
                c_2.e(null, 3, Strings.text(com.norrelor.android.core.settings.R.string.export_info_step3, composer), composer, 48, 1)
                // Closes the column node. The spacer and the QR row that follow become its
                // siblings inside the outer row.
                composer.endGroup(true)
                Gaps.spacer(
                    composer,
                    androidx.compose.foundation.layout.c_2.m(modifier, (composer.consume(spacingLocal) as Dimensions).spacingMedium.value)
                )
                val qrModifier: UiModifier = RowWeights.weighted(modifier, 3.0f)
                val qrRowPolicy: RowPolicy = RowPolicies.rowPolicy(
                    Arrangements.spaced((composer.consume(spacingLocal) as Dimensions).spacingSmall.value),
                    verticalCenter, composer, 48
                )
                val qrKeyHash = composer.keyHash
                val qrLocals: LocalsSnapshot = composer.currentLocals()
                val materializedQr: UiModifier = ModifierMaterializer.materialize(composer, qrModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                NodeSetters.update(setMeasurePolicy, composer, qrRowPolicy)
                NodeSetters.update(setLocals, composer, qrLocals)
                if (composer.inserting || composer.rememberedValue() != qrKeyHash) {
                    KeyHashWriter.write(qrKeyHash, composer, qrKeyHash, setKeyHash)
                }
                NodeSetters.update(setModifier, composer, materializedQr)
                // The image size comes from the theme's qrCodeSize dimension, and the second
                // argument is a fixed string.
                QrCodes.qrImage(
                    androidx.compose.foundation.layout.c_2.j(modifier, (composer.consume(spacingLocal) as Dimensions).qrCodeSize.value),
                    "https://app.example/settings", null, 0L, 0.0f, composer, 48
                )
                val bodyStyle: TextAppearance = (composer.consume(typographyLocal) as TextStyles).body
                TextLabel.show(
                    Strings.text(com.norrelor.android.core.settings.R.string.common_message_scanQr, composer), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65534
                )
                // This call closes the QR row and the next closes the outer row. Every node start
                // needs a matching endGroup(true), or the composer's group nesting no longer
                // matches.
                composer.endGroup(true)
                composer.endGroup(true)
            }
            val restartScope: RestartScope? = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart lambda repeats c with the original changed value.
                restartScope.updateScope(ExportInfoRestart(changed))
            }
        }

        // Export screen scaffold. Only onBackPressed is a parameter; the top bar and the content
        // are fixed lambdas from ExportLambdas.
        @JvmStatic
        fun d(onBackPressed: Action0, composer: ComposerCore, changed: Int) {
            composer.startRestartGroup(-1389962449)
            val dirty: Int
            if ((changed and 6) == 0) {
                // changedInstance compares by identity, so a lambda recreated by the caller on
                // each composition counts as changed even when it behaves the same.
                dirty = (if (composer.changedInstance(onBackPressed)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 3) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // (dirty shl 3) and 0x70 moves onBackPressed's change code from bits 1-3 to bits
                // 4-6, the slot of screenScaffold's second parameter. The remaining bits are a
                // constant.
                SharedUtils.screenScaffold(
                    androidx.compose.foundation.layout.c_2.c, onBackPressed, 0L, 0L, null, null, ExportLambdas.topBar, null,
                    ExportLambdas.content, composer, ((dirty shl 3) and 0x70) or 0x30c00006, 380
                )
            }
            val restartScope: RestartScope? = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(RestartLambda(onBackPressed, changed, 1))
            }
        }

        // Podcasts screen that hands every input to a remembered PodcastsContent lambda drawn
        // inside a background surface. Each parameter owns a 3-bit change slot: state at bits 1-3,
        // eventHandler at 4-6, innerPadding at 7-9, enabled at 10-12, onNavigateToAuth at 13-15,
        // onNavigateToPlayer at 16-18 and onNavigateToPodcast at 19-21.
        @JvmStatic
        fun e(
            state: PodcastsScreenState,
            eventHandler: Action1,
            innerPadding: InnerPadding,
            enabled: Boolean,
            onNavigateToAuth: Action0,
            onNavigateToPlayer: Action0,
            onNavigateToPodcast: Action1,
            composer: ComposerCore,
            changed: Int
        ) {
            composer.startRestartGroup(636990178)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Each test checks whether the caller left the slot empty. Only then does the composer
            // compare the parameter and fill the slot with its changed or same code.
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changedInstance(eventHandler)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changed(innerPadding)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changedFlag(enabled)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.changedInstance(onNavigateToAuth)) 16384 else 8192
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or if (composer.changedInstance(onNavigateToPlayer)) 131072 else 65536
            }
            // Mask 0x92493 picks the force bit 0 and the lowest bit of each of the seven slots.
            // The expected 0x92492 (599186) requires every slot to carry the same code with force
            // clear. A changed code such as 4 leaves that low bit clear and prevents skipping.
            if (((if ((0x180000 and changed) == 0) dirty or (if (composer.changedInstance(onNavigateToPodcast)) 1048576 else 524288) else dirty) and 0x92493) == 599186 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                ListLayouts.backgroundSurface(
                    null, 0L, null,
                    ComposableLambdas.remember(
                        -997637219,
                        PodcastsContent(state, eventHandler, innerPadding, enabled, onNavigateToPlayer, onNavigateToPodcast, onNavigateToAuth),
                        composer
                    ),
                    composer, 3072, 7
                )
            }
            val restartScope: RestartScope? = composer.endRestartGroup()
            if (restartScope != null) {
                // Parameters are passed back in this function's order, together with the original
                // changed value.
                restartScope.updateScope(PodcastsRestart(
                    state, eventHandler, innerPadding, enabled, onNavigateToAuth, onNavigateToPlayer, onNavigateToPodcast, changed
                ))
            }
        }

        // Builds a resource font. When mask has bit value 4 set, the style passed in is ignored
        // and 0 is used; for example, f(id, null, 1, 4) yields a normal-weight font with style 0.
        // A null weight becomes FontWeight.Normal.
        @JvmStatic
        fun f(resId: Int, weight: FontWeightValue?, style: Int, mask: Int): Font {
            val resolvedStyle = if ((mask and 4) != 0) 0 else style
            return Font(resId, weight ?: FontWeightValue.Normal, FontStyle(resolvedStyle))
        }

        // Discovery screen that picks one of three bodies from the state's type, then shows the
        // connection banner and an effect keyed on lifecycle activity. Change slots: state at bits
        // 1-3, connectionStatus at 4-6, innerPadding at 7-9 and eventHandler at 10-12.
        @JvmStatic
        fun g(
            state: DiscoveryState,
            connectionStatus: ConnectionStatus,
            innerPadding: InnerPadding?,
            eventHandler: Action1,
            composer: ComposerCore,
            changed: Int
        ) {
            composer.startRestartGroup(-534434794)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changedInstance(connectionStatus)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changed(innerPadding)) 256 else 128
            }
            val flags = if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(eventHandler)) 2048 else 1024) else dirty
            // Mask 0x493 with expected 0x492 (1170) means the call skips only when all four slots
            // carry the same code and force is clear.
            if ((flags and 0x493) == 1170 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // Branches are tried in the order error, content, loading. Each opens a replace
                // group with its own key, so switching kinds replaces the previous body's slots
                // instead of reusing them.
                val isError = state is DiscoveryError
                val empty: EmptyMarker = CompositionMarkers.empty
                val handlerFlag = true
                if (isError) {
                    composer.startReplaceGroup(-1841856936)
                    val error = state as DiscoveryError
                    val modifier: UiModifier = androidx.compose.foundation.layout.a_2.j(EmptyModifier.instance, innerPadding)
                        .then(androidx.compose.foundation.layout.c_2.c)
                    composer.startReplaceGroup(-1841850436)
                    // (flags and 0x1c00) == 2048 means eventHandler's slot holds the changed code.
                    // A new retry callback is then made; otherwise the remembered one is reused.
                    val handlerChanged = if ((flags and 0x1c00) == 2048) 1 else 0
                    var remembered = composer.rememberedValue()
                    if (handlerChanged != 0 || remembered === empty) {
                        // Retry and dismiss both capture eventHandler and differ only in the int
                        // given first: 6 here and 7 for dismiss below.
                        remembered = EventDispatch(6, eventHandler)
                        composer.updateRememberedValue(remembered)
                    }
                    val onRetry = remembered as Action0
                    composer.endGroup(false)
                    StatusViews.errorView(error.error, modifier, null, onRetry, composer, 0, 4)
                    composer.endGroup(false)
                } else if (state is DiscoveryContent) {
                    composer.startReplaceGroup(-1841846745)
                    // (flags shr 3) and 0x3f0 moves innerPadding's and eventHandler's slots from
                    // bits 7-12 down to 4-9, which are their positions as j's second and third
                    // parameters. It also clears bits 1-3, so j compares content itself. For
                    // example, eventHandler's changed code 2048 becomes 256, the value j tests
                    // with 0x380.
                    j(state, innerPadding, eventHandler, composer, (flags shr 3) and 0x3f0)
                    composer.endGroup(false)
                } else {
                    // Any state that is not an error, not content and not the loading singleton
                    // throws here. A new state type therefore needs its own branch.
                    if (state != DiscoveryLoading.instance) {
                        throw Shortcuts.unexpectedBranch(-1841858532, composer, false)
                    }
                    composer.startReplaceGroup(-1841841364)
                    AppUtils.loadingIndicator(EmptyModifier.instance, 0.0f, composer, 0, 3)
                    composer.endGroup(false)
                }
                // The dismiss callback is remembered after the branches and outside their replace
                // groups, so it keeps its slot whichever body ran.
                composer.startReplaceGroup(-1841838676)
                val handlerBits = flags and 0x1c00
                val handlerChanged = if (handlerBits == 2048) 1 else 0
                var rememberedDismiss = composer.rememberedValue()
                if (handlerChanged != 0 || rememberedDismiss === empty) {
                    rememberedDismiss = EventDispatch(7, eventHandler)
                    composer.updateRememberedValue(rememberedDismiss)
                }
                val onDismiss = rememberedDismiss as Action0
                composer.endGroup(false)
                // (flags shr 3) and 0xe moves connectionStatus's slot from bits 4-6 to 1-3, the
                // slot of ConnectionBanner's first parameter.
                ConnectionBanner.show(connectionStatus, onDismiss, composer, (flags shr 3) and 0xe)
                val activeState: androidx.compose.runtime.State<*> = LifecycleStates.observeActive(
                    composer.consume(LocalLifecycleOwner) as androidx.lifecycle.G_2,
                    composer
                )
                val value = activeState.value as Boolean
                composer.startReplaceGroup(-1841833354)
                // A new ResumeEffect is made when the composer reports activeState changed, when
                // state's slot holds changed (code 4 in bits 1-3), or when eventHandler's slot
                // does. handlerFlag is always true, so its term reduces to handlerBits == 2048.
                val relaunch = composer.changed(activeState) or ((flags and 0xe) == 4) or (if (handlerBits != 2048) false else handlerFlag)
                var rememberedEffect = composer.rememberedValue()
                if (relaunch || rememberedEffect === empty) {
                    rememberedEffect = ResumeEffect(state, eventHandler, activeState, null)
                    composer.updateRememberedValue(rememberedEffect)
                }
                val effect = rememberedEffect as Action2
                composer.endGroup(false)
                // The effect is passed along with the current Boolean read from activeState.
                Effects.launched(effect, composer, value)
            }
            val restartScope: RestartScope? = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart lambda repeats g with the same four values and the original changed
                // value.
                restartScope.updateScope(RestartCall(state, connectionStatus, innerPadding, eventHandler, changed, 5))
            }
        }

        // Offline podcasts screen. A full-size box holds an animated list and, while an episode is
        // selected, a bottom sheet; a confirmation dialog for the same selection follows the box.
        // Selection, sheet visibility and dialog visibility live in three remembered state cells
        // shared by the list content, the sheet handler and the dialog. Change slots: state at
        // bits 1-3, innerPadding 4-6, actionHandler 7-9, onNavigateToPlayer 10-12 and
        // onNavigateToHomePodcasts 13-15.
        @JvmStatic
        fun h(
            state: OfflinePodcastsState,
            innerPadding: InnerPadding,
            actionHandler: Action1,
            onNavigateToPlayer: Action0,
            onNavigateToHomePodcasts: Action0,
            composer: ComposerCore,
            changed: Int
        ) {
            composer.startRestartGroup(118016673)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(innerPadding)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changedInstance(actionHandler)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changedInstance(onNavigateToPlayer)) 2048 else 1024
            }
            val flags = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onNavigateToHomePodcasts)) 16384 else 8192) else dirty
            // Mask 0x2493 with expected 0x2492 (9362) means the call skips only when all five
            // slots carry the same code and force is clear.
            if ((flags and 0x2493) == 9362 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // The coroutine scope is remembered without keys, so one scope lasts as long as
                // this call stays in the composition.
                var rememberedScope = composer.rememberedValue()
                val empty: EmptyMarker = CompositionMarkers.empty
                if (rememberedScope === empty) {
                    rememberedScope = Effects.scopeFor(composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val scope = rememberedScope as CoroutineScope
                val sheetStatus: BottomSheetStatus = SheetStates.remember(true, composer, 6, 2)
                // The three cells are created once in one replace group: sheet visibility false,
                // dialog visibility false and selection null. Their reads are matched by position,
                // so their order must not change.
                composer.startReplaceGroup(-813202139)
                var rememberedSheetVisible = composer.rememberedValue()
                if (rememberedSheetVisible === empty) {
                    rememberedSheetVisible = androidx.compose.runtime.d_2.j(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(rememberedSheetVisible)
                }
                val sheetVisible = rememberedSheetVisible as StateCell
                var rememberedDialogVisible = Shortcuts.rememberedAfterGroup(-813199963, composer, false)
                if (rememberedDialogVisible === empty) {
                    rememberedDialogVisible = androidx.compose.runtime.d_2.j(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(rememberedDialogVisible)
                }
                val dialogVisible = rememberedDialogVisible as StateCell
                var rememberedSelection = Shortcuts.rememberedAfterGroup(-813198023, composer, false)
                if (rememberedSelection === empty) {
                    rememberedSelection = androidx.compose.runtime.d_2.j(null)
                    composer.updateRememberedValue(rememberedSelection)
                }
                val selectedEpisode = rememberedSelection as StateCell
                composer.endGroup(false)
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val boxPolicy: MeasureRule = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val keyHash = composer.keyHash
                val locals: LocalsSnapshot = composer.currentLocals()
                val materialized: UiModifier = ModifierMaterializer.materialize(composer, fillMaxSize)
                val create: NodeConstructor = NodeOps.create
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                NodeSetters.update(NodeOps.setMeasurePolicy, composer, boxPolicy)
                NodeSetters.update(NodeOps.setLocals, composer, locals)
                val setKeyHash: NodeSetter = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashWriter.write(keyHash, composer, keyHash, setKeyHash)
                }
                NodeSetters.update(NodeOps.setModifier, composer, materialized)
                // The first argument is state.items.isEmpty(). OfflineListContent also captures
                // the sheetVisible and selectedEpisode cells alongside the navigation callbacks.
                androidx.compose.animation.a_2.a(
                    state.items.isEmpty(), fillMaxSize, null, null, "OfflinePodcastsContentAnimation", null,
                    ComposableLambdas.remember(
                        354208426,
                        OfflineListContent(innerPadding, onNavigateToHomePodcasts, state, actionHandler, onNavigateToPlayer, sheetVisible, selectedEpisode),
                        composer
                    ),
                    composer, 1597488, 44
                )
                // The selection is read after the list is emitted. When it is null, the replace
                // group below stays empty.
                val selected = selectedEpisode.value as OfflineEpisode?
                composer.startReplaceGroup(-482525946)
                if (selected != null) {
                    val imageUrl = selected.imageUrl
                    // The sheet receives empty strings for a null description or date display,
                    // while the dialog below passes description unchanged.
                    val description = selected.description.orEmpty()
                    val publishDateDisplay = selected.publishDateDisplay.orEmpty()
                    val permalink = selected.permalink
                    val podcastPermalink = selected.podcastPermalink
                    val title = selected.title
                    val publishedAt: TimeValue? = selected.publishDate
                    val duration = selected.duration
                    val info = EpisodeInfo(permalink, podcastPermalink, imageUrl, title, description, publishDateDisplay, publishedAt, duration)
                    val position = selected.playbackPosition
                    val downloadStatus: DownloadStatus? = selected.downloadProgressData
                    val completed = selected.isDownloaded
                    val progress = EpisodeProgress(completed, position, false, downloadStatus)
                    val insetsHolder: InsetsHolder = InsetsHolder.current(composer)
                    composer.startReplaceGroup(-351123184)
                    // (flags and 0x380) == 256 means actionHandler's slot holds the changed code.
                    // The handler is rebuilt in that case, or when the composer reports
                    // sheetStatus or scope changed; otherwise the remembered one is reused.
                    val handlerChanged = (flags and 0x380) == 256
                    val recreate = composer.changed(sheetStatus) or handlerChanged or composer.changedInstance(scope)
                    var rememberedHandler = composer.rememberedValue()
                    if (recreate || rememberedHandler === empty) {
                        val handler = SheetActionHandler(dialogVisible, actionHandler, sheetStatus, scope, sheetVisible, 0)
                        composer.updateRememberedValue(handler)
                        rememberedHandler = handler
                    }
                    // Unchecked cast: the remembered SheetActionHandler must be callable as a
                    // one-argument function.
                    val onAction = rememberedHandler as (Any?) -> Unit
                    composer.endGroup(false)
                    ModalBottomSheetContent(
                        true, info, selected.podcastPermalink, progress, insetsHolder.insets, sheetStatus, sheetVisible, onAction, composer, 1572870
                    )
                }
                composer.endGroup(false)
                // Closes the box node, so the dialog below is emitted after the box rather than
                // inside it.
                composer.endGroup(true)
                // The same cell is read again, so the sheet and the dialog always refer to one
                // selection.
                val selectedForDialog = selectedEpisode.value as OfflineEpisode?
                if (selectedForDialog != null) {
                    composer.startReplaceGroup(-482485410)
                    // The dismiss callback has no keys and captures only dialogVisible, which is
                    // itself created once.
                    var rememberedDismiss = composer.rememberedValue()
                    if (rememberedDismiss === empty) {
                        rememberedDismiss = FlagSetter(dialogVisible, 7)
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as Action0
                    composer.endGroup(false)
                    val imageUrl = selectedForDialog.imageUrl
                    val description = selectedForDialog.description
                    ConfirmDialogs.confirm(imageUrl, selectedForDialog.title, description, dialogVisible, onDismiss, composer, 27648)
                }
            }
            val restartScope: RestartScope? = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart lambda repeats h with its five values and the original changed
                // value.
                restartScope.updateScope(ScreenRestarter(
                    state, innerPadding, actionHandler, onNavigateToPlayer, onNavigateToHomePodcasts, changed, 1
                ))
            }
        }

        // Packs two floats into one Long, with x's raw bits in the high 32 and y's in the low 32.
        // For example, i(1f, 2f) is 0x3F80000040000000. G reads this same layout back.
        @JvmStatic
        fun i(x: Float, y: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(x).toLong()
            return (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL) or (high shl 32)
        }

        // Discovery content: a column with continent tabs above an animated grid. Change slots:
        // content at bits 1-3, innerPadding 4-6 and eventHandler 7-9. g fills bits 4-9 from its
        // own flags and leaves bits 1-3 for this call to compute.
        @JvmStatic
        fun j(
            content: DiscoveryContent?,
            innerPadding: InnerPadding?,
            eventHandler: Action1?,
            composer: ComposerCore,
            changed: Int
        ) {
            composer.startRestartGroup(1136870179)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(content)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val minimumCapacity = 16
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(innerPadding)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changedInstance(eventHandler)) 256 else 128
            }
            // Mask 0x93 with expected 0x92 (146) means the call skips only when all three slots
            // carry the same code and force is clear.
            if ((dirty and 0x93) == 146 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(867617817)
                var rememberedStates = composer.rememberedValue()
                val empty: EmptyMarker = CompositionMarkers.empty
                // One GridScrollState(0, 0) per continent is created once and then reused.
                // ContentBody therefore always receives a map that covers every continent.
                if (rememberedStates === empty) {
                    val continents: EntryList = Continent.entries
                    // The continent count goes through sizeOr, with 10 as its fallback, and then
                    // MapSizing.capacityFor. Any result below 16 is raised to 16.
                    val expected = MapSizing.capacityFor(CollectionSizing.sizeOr(continents, 10))
                    val capacity = if (expected >= 16) expected else minimumCapacity
                    val map = LinkedHashMap<Continent, GridScrollState>(capacity)
                    val iterator = continents.iterator()
                    while (iterator.hasNext()) {
                        val continent = iterator.next() as Continent
                        map[continent] = GridScrollState(0, 0)
                    }
                    // The EnumMap copy iterates in enum ordinal order, whatever order the
                    // LinkedHashMap held.
                    rememberedStates = EnumMap<Continent, GridScrollState>(map)
                    composer.updateRememberedValue(rememberedStates)
                }
                val scrollStates = rememberedStates as EnumMap<*, *>
                composer.endGroup(false)
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val spacingLocal: LocalKey = ThemeLocals.spacing
                val columnModifier: UiModifier = androidx.compose.foundation.layout.a_2.m(
                    fillMaxSize, (composer.consume(spacingLocal) as Dimensions).gridHorizontalPadding.value, 0.0f, 2
                )
                val horizontalCenter: HorizontalAlignment = Alignments.horizontalCenter
                val start: LayoutSupport = Arrangements.start
                val columnPolicy: ColumnPolicy = ColumnPolicies.columnPolicy(
                    Arrangements.spaced((composer.consume(spacingLocal) as Dimensions).spacingTiny.value), horizontalCenter, composer, 48
                )
                val keyHash = composer.keyHash
                val locals: LocalsSnapshot = composer.currentLocals()
                val materialized: UiModifier = ModifierMaterializer.materialize(composer, columnModifier)
                val create: NodeConstructor = NodeOps.create
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                NodeSetters.update(NodeOps.setMeasurePolicy, composer, columnPolicy)
                NodeSetters.update(NodeOps.setLocals, composer, locals)
                val setKeyHash: NodeSetter = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashWriter.write(keyHash, composer, keyHash, setKeyHash)
                }
                NodeSetters.update(NodeOps.setModifier, composer, materialized)
                // The tab list is rebuilt on every composition that is not skipped; only the
                // scroll map is remembered.
                composer.startReplaceGroup(-1102774570)
                val continents: EntryList = Continent.entries
                val size = CollectionSizing.sizeOr(continents, 10)
                val tabs = ArrayList<ContinentTab>(size)
                val iterator = continents.iterator()
                while (iterator.hasNext()) {
                    val continent = iterator.next() as Continent
                    composer.startReplaceGroup(-1237269548)
                    // Labels follow the enum ordinals 0 to 5. A further constant would throw
                    // MissingBranchException here, so any new continent needs its own label case.
                    val labelRes: Int = when (continent.ordinal) {
                        0 -> com.norrelor.android.resources.R.string.common_continent_africa
                        1 -> com.norrelor.android.resources.R.string.common_continent_asia
                        2 -> com.norrelor.android.resources.R.string.common_continent_europe
                        3 -> com.norrelor.android.resources.R.string.common_continent_na
                        4 -> com.norrelor.android.resources.R.string.common_continent_sa
                        5 -> com.norrelor.android.resources.R.string.common_continent_oceania
                        else -> throw MissingBranchException()
                    }
                    val label = Strings.text(labelRes, composer)
                    val tab = ContinentTab(continent, label)
                    composer.endGroup(false)
                    tabs.add(tab)
                }
                composer.endGroup(false)
                // content must be non-null at this point, or this throws. The selected index is
                // the continent's ordinal, which matches the tabs because both follow
                // Continent.entries order.
                val selectedIndex = content!!.continent.ordinal
                composer.startReplaceGroup(-1102769845)
                // (dirty and 0x380) == 256 means eventHandler's slot holds the changed code, so a
                // new EventForwarder replaces the remembered one.
                val handlerChanged = if ((dirty and 0x380) == 256) 1 else 0
                var rememberedSelect = composer.rememberedValue()
                if (handlerChanged != 0 || rememberedSelect === empty) {
                    rememberedSelect = EventForwarder(4, eventHandler)
                    composer.updateRememberedValue(rememberedSelect)
                }
                val onSelect = rememberedSelect as Action1
                composer.endGroup(false)
                e_2.a(null, selectedIndex, tabs, onSelect, composer, 0)
                val fillWidth: UiModifier = androidx.compose.foundation.layout.c_2.c(EmptyModifier.instance, 1.0f)
                if (!(1.0f > 0.0)) {
                    Failures.illegalArgument("invalid weight; must be greater than zero")
                }
                val weight = c_2.j(1.0f, Float.MAX_VALUE)
                // The grid's modifier starts from a full-width modifier and adds a
                // LayoutWeightElement whose fill flag is true.
                val gridModifier: UiModifier = androidx.compose.foundation.layout.a_2.m(
                    fillWidth.then(LayoutWeightElement(weight, true)),
                    (composer.consume(ThemeLocals.spacing) as Dimensions).spacingMedium.value, 0.0f, 2
                )
                // The first argument is content.gridVisible. ContentBody receives the remembered
                // scroll map, the content, the padding and the handler.
                androidx.compose.animation.a_2.a(
                    content.gridVisible, gridModifier, null, null, "CountriesGridAnimation", null,
                    ComposableLambdas.remember(-320416740, ContentBody(scrollStates, content, innerPadding, eventHandler), composer),
                    composer, 1597440, 44
                )
                // Closes the column node opened at the start of the body.
                composer.endGroup(true)
            }
            val restartScope: RestartScope? = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(StateRestart(changed, 8, content, innerPadding, eventHandler))
            }
        }

        // Only exactly 1.0f returns modifier itself. Any other alpha, including 0.999f, goes
        // through androidx.compose.ui.graphics.a_2.b with alpha as the third argument.
        @JvmStatic
        fun k(modifier: UiModifier?, alpha: Float): UiModifier? {
            return if (alpha != 1.0f) {
                androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, alpha, 0.0f, 0.0f, null, true, 126971)
            } else {
                modifier
            }
        }

        // With no arguments this returns Collections.emptyList(). Otherwise it returns Guava's
        // Ints.asList, a fixed-size list of boxed Integers, where add and remove throw
        // UnsupportedOperationException.
        @JvmStatic
        fun l(vararg values: Int): List<*> {
            if (values.size == 0) {
                return Collections.emptyList<Any>()
            }
            return Ints.asList(*values)
        }

        // Checked narrowing: 5L returns 5, while 2147483648L throws IllegalArgumentException with
        // the message "Out of range: 2147483648".
        @JvmStatic
        fun m(value: Long): Int {
            val narrowed = value.toInt()
            Preconditions.checkArgument(narrowed.toLong() == value, "Out of range: %s", value)
            return narrowed
        }

        // Clamps value into [min, 1073741823].
        @JvmStatic
        fun n(value: Int, min: Int): Int {
            // Fails when min exceeds the fixed maximum; for example, n(0, 1073741824) throws
            // IllegalArgumentException. The 1-or-0 form is only a negated Boolean test.
            if ((if (min <= 1073741823) 1 else 0) == 0) {
                throw IllegalArgumentException(
                    com.google.common.base.Strings.lenientFormat(
                        "min (%s) must be less than or equal to max (%s)",
                        Integer.valueOf(min), Integer.valueOf(1073741823)
                    )
                )
            }
            // Examples: n(5, 10) gives 10, n(20, 10) gives 20 and n(Int.MAX_VALUE, 0) gives
            // 1073741823.
            return Math.min(Math.max(value, min), 1073741823)
        }

        // Formats seconds as hours, minutes and seconds in two-digit fields; for example, 3725
        // gives "01:02:05". Hours do not wrap, so 90000 gives "25:00:00". A negative input gives
        // negative fields, so -5 gives "00:00:-5".
        @JvmStatic
        fun o(totalSeconds: Int): String {
            val args = arrayOfNulls<Any>(3)
            val hours = totalSeconds / 3600
            val minutes = totalSeconds / 60 % 60
            val seconds = totalSeconds % 60
            args[0] = hours
            args[1] = minutes
            args[2] = seconds
            return String.format("%02d:%02d:%02d", *Arrays.copyOf(args, 3))
        }

        // Turns a "yyyy-MM-dd HH:mm:ss" timestamp into its "HH:mm" part, so a time portion of
        // 09:05:30 gives "09:05". A null input, a string in another layout or a formatting failure
        // all return "". A parse failure is logged first.
        @JvmStatic
        fun p(value: String?): String {
            if (value != null) {
                var time: LocalDateTime?
                try {
                    time = LocalDateTime.parse(value, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                } catch (error: Exception) {
                    AppLog.tree.error(error)
                    time = null
                }
                if (time != null) {
                    val formatted = t(time, "HH:mm")
                    if (formatted != null) {
                        return formatted
                    }
                }
            }
            return ""
        }

        // Type 1 gives a cut corner; 0 and every other value give a rounded corner.
        @JvmStatic
        fun q(type: Int): CornerTreatment {
            if (type != 0) {
                if (type != 1) {
                    return RoundedCorner()
                }
                return CutCorner()
            }
            return RoundedCorner()
        }

        @JvmStatic
        fun s(first: Int, second: Int): Boolean {
            return first == second
        }

        // Formats time with pattern. A null or invalid pattern, or one asking for fields that
        // LocalDateTime lacks such as a zone, throws. The exception is caught and logged, and null
        // is returned.
        @JvmStatic
        fun t(time: LocalDateTime, pattern: String?): String? {
            var formatted: String?
            try {
                formatted = time.format(DateTimeFormatter.ofPattern(pattern))
            } catch (error: Exception) {
                AppLog.tree.error(error)
                formatted = null
            }
            return formatted
        }

        // Combines four bytes big-endian, so b1 is the most significant. b2 to b4 are masked with
        // 0xff because Byte.toInt sign-extends; b1 needs no mask, since shl 24 pushes its
        // extension bits out. For example, 0x12, 0x34, 0x56 and 0x78 give 0x12345678, and b4 = -1
        // contributes 0xFF rather than all ones.
        @JvmStatic
        fun u(b1: Byte, b2: Byte, b3: Byte, b4: Byte): Int {
            return (b1.toInt() shl 24) or ((b2.toInt() and 0xff) shl 16) or ((b3.toInt() and 0xff) shl 8) or (b4.toInt() and 0xff)
        }

        // Reads the owner stored by I, looking on this view and then up its ancestors. Returns
        // null when none has one.
        @JvmStatic
        fun v(view: View): StateRegistryOwner? {
            return view.findViewTreeSavedStateRegistryOwner()
        }

        // Builds the ArrowRight icon on the first call and keeps it in b. Its 12 by 19 size is the
        // only non-square one among these icons.
        @JvmStatic
        fun w(): AnimatedContentState {
            b?.let {
                return it
            }
            val builder = IconBuilder("ArrowRight", 12.0f, 19.0f, 12.0f, 19.0f, 0L, 0, false, 224)
            val solidBrush = SolidBrush(DragDropUtils.colorFromLong(4294967295L))
            val pathBuilder: PathSteps = Shortcuts.startPath(11.1995f, 9.2995f)
            pathBuilder.curveTo(11.1995f, 8.8853f, 11.0479f, 8.5418f, 10.7246f, 8.2185f)
            pathBuilder.lineTo(2.9449f, 0.6105f)
            pathBuilder.curveTo(2.6822f, 0.3478f, 2.369f, 0.2266f, 1.9952f, 0.2266f)
            pathBuilder.curveTo(1.2374f, 0.2266f, 0.6211f, 0.8227f, 0.6211f, 1.5804f)
            pathBuilder.curveTo(0.6211f, 1.9543f, 0.7828f, 2.2978f, 1.0555f, 2.5706f)
            pathBuilder.lineTo(7.9664f, 9.2894f)
            pathBuilder.lineTo(1.0555f, 16.0285f)
            pathBuilder.curveTo(0.7828f, 16.3013f, 0.6211f, 16.6347f, 0.6211f, 17.0186f)
            pathBuilder.curveTo(0.6211f, 17.7764f, 1.2374f, 18.3826f, 1.9952f, 18.3826f)
            pathBuilder.curveTo(2.369f, 18.3826f, 2.6822f, 18.2513f, 2.9449f, 17.9886f)
            pathBuilder.lineTo(10.7246f, 10.3806f)
            pathBuilder.curveTo(11.058f, 10.0573f, 11.1995f, 9.7138f, 11.1995f, 9.2995f)
            pathBuilder.close()
            IconBuilder.addPath(builder, pathBuilder.nodes, 0, solidBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val build = builder.build()
            b = build
            return build
        }

        // Builds the icon named below once and keeps it in c. Two paths are added in order, each
        // with its own brush, so the second is drawn after the first.
        @JvmStatic
        fun x(): AnimatedContentState {
            c?.let {
                return it
            }
            val width = 161.0f
            val height = width
            val builder = IconBuilder("ExportSpotify", width, height, 161.0f, 161.0f, 0L, 0, false, 224)
            val solidBrush = SolidBrush(DragDropUtils.colorFromLong(4280211296L))
            val pathBuilder: PathSteps = Shortcuts.startPath(49.797f, 80.016f)
            pathBuilder.curveTo(49.797f, 63.055f, 63.547f, 49.305f, 80.508f, 49.305f)
            pathBuilder.lineTo(80.507f, 49.306f)
            pathBuilder.curveTo(97.471f, 49.306f, 111.219f, 63.056f, 111.219f, 80.016f)
            pathBuilder.curveTo(111.219f, 81.806f, 111.066f, 83.561f, 110.772f, 85.267f)
            pathBuilder.curveTo(108.548f, 84.357f, 106.114f, 83.855f, 103.562f, 83.855f)
            pathBuilder.curveTo(101.864f, 83.855f, 100.218f, 84.077f, 98.651f, 84.494f)
            pathBuilder.curveTo(98.861f, 83.528f, 98.452f, 82.492f, 97.562f, 81.944f)
            pathBuilder.curveTo(88.082f, 76.119f, 74.217f, 74.479f, 63.063f, 77.864f)
            pathBuilder.curveTo(61.799f, 78.249f, 61.085f, 79.584f, 61.467f, 80.85f)
            pathBuilder.curveTo(61.851f, 82.114f, 63.188f, 82.828f, 64.455f, 82.445f)
            pathBuilder.curveTo(74.158f, 79.5f, 86.646f, 80.933f, 94.903f, 85.932f)
            pathBuilder.curveTo(93.26f, 86.772f, 91.755f, 87.845f, 90.43f, 89.105f)
            pathBuilder.curveTo(83.009f, 85.771f, 74.183f, 85.243f, 64.129f, 87.541f)
            pathBuilder.curveTo(63.096f, 87.775f, 62.453f, 88.802f, 62.689f, 89.833f)
            pathBuilder.curveTo(62.924f, 90.863f, 63.95f, 91.509f, 64.981f, 91.274f)
            pathBuilder.curveTo(73.721f, 89.277f, 81.383f, 89.58f, 87.828f, 92.164f)
            pathBuilder.curveTo(85.738f, 95.221f, 84.516f, 98.918f, 84.516f, 102.901f)
            pathBuilder.curveTo(84.516f, 105.502f, 85.037f, 107.982f, 85.981f, 110.241f)
            pathBuilder.curveTo(84.205f, 110.56f, 82.376f, 110.727f, 80.508f, 110.727f)
            pathBuilder.curveTo(63.547f, 110.727f, 49.797f, 96.978f, 49.797f, 80.016f)
            pathBuilder.close()
            pathBuilder.moveTo(62.995f, 72.977f)
            pathBuilder.curveTo(72.445f, 70.108f, 88.775f, 70.649f, 98.673f, 76.528f)
            pathBuilder.horizontalLineTo(98.675f)
            pathBuilder.curveTo(100.035f, 77.339f, 101.803f, 76.888f, 102.61f, 75.523f)
            pathBuilder.curveTo(103.42f, 74.16f, 102.973f, 72.397f, 101.605f, 71.587f)
            pathBuilder.curveTo(90.209f, 64.822f, 72.175f, 64.186f, 61.327f, 67.479f)
            pathBuilder.curveTo(59.809f, 67.94f, 58.953f, 69.544f, 59.412f, 71.063f)
            pathBuilder.curveTo(59.872f, 72.58f, 61.477f, 73.437f, 62.995f, 72.977f)
            pathBuilder.close()
            IconBuilder.addPath(builder, pathBuilder.nodes, 1, solidBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            // A second PathSteps starts a separate shape so that it can be added with a different
            // brush from the first path.
            val solidBrush2 = SolidBrush(DragDropUtils.colorFromLong(4294967295L))
            val pathBuilder2: PathSteps = Shortcuts.startPath(116.672f, 103.328f)
            pathBuilder2.curveTo(116.672f, 110.413f, 110.929f, 116.156f, 103.844f, 116.156f)
            pathBuilder2.curveTo(96.759f, 116.156f, 91.016f, 110.413f, 91.016f, 103.328f)
            pathBuilder2.curveTo(91.016f, 96.243f, 96.759f, 90.5f, 103.844f, 90.5f)
            pathBuilder2.curveTo(110.929f, 90.5f, 116.672f, 96.243f, 116.672f, 103.328f)
            pathBuilder2.close()
            pathBuilder2.moveTo(95.805f, 103.409f)
            pathBuilder2.curveTo(95.805f, 102.278f, 96.722f, 101.361f, 97.853f, 101.361f)
            pathBuilder2.horizontalLineTo(101.734f)
            pathBuilder2.verticalLineTo(97.645f)
            pathBuilder2.curveTo(101.734f, 96.514f, 102.651f, 95.598f, 103.781f, 95.598f)
            pathBuilder2.curveTo(104.912f, 95.598f, 105.829f, 96.514f, 105.829f, 97.645f)
            pathBuilder2.verticalLineTo(101.361f)
            pathBuilder2.horizontalLineTo(109.671f)
            pathBuilder2.curveTo(110.801f, 101.361f, 111.718f, 102.278f, 111.718f, 103.409f)
            pathBuilder2.curveTo(111.718f, 104.539f, 110.801f, 105.456f, 109.671f, 105.456f)
            pathBuilder2.horizontalLineTo(105.829f)
            pathBuilder2.verticalLineTo(109.478f)
            pathBuilder2.curveTo(105.829f, 110.609f, 104.912f, 111.525f, 103.781f, 111.525f)
            pathBuilder2.curveTo(102.651f, 111.525f, 101.734f, 110.609f, 101.734f, 109.478f)
            pathBuilder2.verticalLineTo(105.456f)
            pathBuilder2.horizontalLineTo(97.853f)
            pathBuilder2.curveTo(96.722f, 105.456f, 95.805f, 104.539f, 95.805f, 103.409f)
            pathBuilder2.close()
            IconBuilder.addPath(builder, pathBuilder2.nodes, 1, solidBrush2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val build = builder.build()
            c = build
            return build
        }

        // Builds FavoritesFilled once and keeps it in f. Its single path passes a second brush and
        // 3.00002f where A and w pass null and 0.0f.
        @JvmStatic
        fun y(): AnimatedContentState {
            f?.let {
                return it
            }
            val width = 41.0f
            val height = width
            val builder = IconBuilder("FavoritesFilled", width, height, 41.0f, 41.0f, 0L, 0, false, 224)
            val solidBrush = SolidBrush(DragDropUtils.colorFromLong(4294967295L))
            val solidBrush2 = SolidBrush(DragDropUtils.colorFromLong(4294967295L))
            val pathBuilder: PathSteps = PathShortcuts.startLine(33.8789f, 20.4121f, 33.8929f, 20.3989f)
            pathBuilder.lineTo(33.9065f, 20.3853f)
            pathBuilder.curveTo(38.1909f, 16.1043f, 35.1672f, 8.3945f, 28.9371f, 8.3945f)
            pathBuilder.curveTo(26.6087f, 8.3945f, 24.7518f, 9.6264f, 23.3073f, 10.933f)
            pathBuilder.curveTo(22.5757f, 11.5947f, 21.9011f, 12.3209f, 21.2909f, 12.9943f)
            pathBuilder.curveTo(21.1631f, 13.1353f, 21.039f, 13.273f, 20.9178f, 13.4074f)
            pathBuilder.curveTo(20.8276f, 13.5075f, 20.739f, 13.6058f, 20.6518f, 13.7022f)
            pathBuilder.curveTo(20.5645f, 13.6057f, 20.4759f, 13.5073f, 20.3855f, 13.4071f)
            pathBuilder.curveTo(20.2644f, 13.2727f, 20.1403f, 13.1351f, 20.0125f, 12.9941f)
            pathBuilder.curveTo(19.4022f, 12.3207f, 18.7275f, 11.5945f, 17.9958f, 10.9329f)
            pathBuilder.curveTo(16.551f, 9.6263f, 14.694f, 8.3945f, 12.3655f, 8.3945f)
            pathBuilder.curveTo(6.0253f, 8.3945f, 3.1852f, 16.1727f, 7.4364f, 20.4238f)
            pathBuilder.lineTo(7.4502f, 20.4377f)
            pathBuilder.lineTo(7.4645f, 20.4512f)
            pathBuilder.lineTo(18.2433f, 30.6801f)
            pathBuilder.curveTo(19.594f, 31.9619f, 21.7117f, 31.9618f, 23.0622f, 30.6798f)
            pathBuilder.lineTo(33.8789f, 20.4121f)
            pathBuilder.close()
            IconBuilder.addPath(builder, pathBuilder.nodes, 0, solidBrush, 1.0f, solidBrush2, 1.0f, 3.00002f, 0, 0, 4.0f)
            val build = builder.build()
            f = build
            return build
        }

        // Builds the heart icon once and keeps it in a_4. The first path is added with 0.2f in the
        // slot where the other icons pass 1.0f. The second path uses a colorFromInt(0) brush plus
        // a second brush with 0.2f and 7.09254f.
        @JvmStatic
        fun z(): AnimatedContentState {
            a_4?.let {
                return it
            }
            val builder = IconBuilder("Icon (heart)", 142.0f, 143.0f, 142.0f, 143.0f, 0L, 0, false, 224)
            val solidBrush = SolidBrush(DragDropUtils.colorFromLong(4294967295L))
            val pathBuilder: PathSteps = PathShortcuts.startLine(114.222f, 67.526f, 75.863f, 103.938f)
            pathBuilder.curveTo(73.127f, 106.536f, 68.835f, 106.536f, 66.098f, 103.939f)
            pathBuilder.lineTo(27.874f, 67.664f)
            pathBuilder.curveTo(15.949f, 55.739f, 24.129f, 34.086f, 41.592f, 34.086f)
            pathBuilder.curveTo(54.165f, 34.086f, 62.954f, 47.334f, 70.978f, 55.361f)
            pathBuilder.curveTo(79.001f, 47.335f, 87.788f, 34.086f, 100.36f, 34.086f)
            pathBuilder.curveTo(117.608f, 34.086f, 126.138f, 55.62f, 114.222f, 67.526f)
            pathBuilder.close()
            IconBuilder.addPath(builder, pathBuilder.nodes, 0, solidBrush, 0.2f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val solidBrush2 = SolidBrush(DragDropUtils.colorFromInt(0))
            val solidBrush3 = SolidBrush(DragDropUtils.colorFromLong(4294967295L))
            val pathBuilder2: PathSteps = PathShortcuts.startLine(116.664f, 70.098f, 116.697f, 70.067f)
            pathBuilder2.lineTo(116.729f, 70.035f)
            pathBuilder2.curveTo(130.83f, 55.945f, 120.838f, 30.54f, 100.36f, 30.54f)
            pathBuilder2.curveTo(92.76f, 30.54f, 86.59f, 34.556f, 81.584f, 39.084f)
            pathBuilder2.curveTo(79.059f, 41.367f, 76.717f, 43.887f, 74.558f, 46.269f)
            pathBuilder2.curveTo(74.114f, 46.759f, 73.68f, 47.241f, 73.254f, 47.713f)
            pathBuilder2.curveTo(72.471f, 48.582f, 71.716f, 49.419f, 70.978f, 50.222f)
            pathBuilder2.curveTo(70.239f, 49.419f, 69.484f, 48.581f, 68.701f, 47.712f)
            pathBuilder2.curveTo(68.275f, 47.24f, 67.841f, 46.758f, 67.397f, 46.269f)
            pathBuilder2.curveTo(65.238f, 43.886f, 62.895f, 41.367f, 60.369f, 39.083f)
            pathBuilder2.curveTo(55.363f, 34.556f, 49.193f, 30.54f, 41.592f, 30.54f)
            pathBuilder2.curveTo(20.782f, 30.54f, 11.341f, 56.146f, 25.366f, 70.172f)
            pathBuilder2.lineTo(25.399f, 70.205f)
            pathBuilder2.lineTo(25.432f, 70.237f)
            pathBuilder2.lineTo(63.657f, 106.511f)
            pathBuilder2.curveTo(67.763f, 110.407f, 74.2f, 110.407f, 78.305f, 106.51f)
            pathBuilder2.lineTo(116.664f, 70.098f)
            pathBuilder2.close()
            IconBuilder.addPath(builder, pathBuilder2.nodes, 0, solidBrush2, 1.0f, solidBrush3, 0.2f, 7.09254f, 0, 0, 4.0f)
            val build = builder.build()
            a_4 = build
            return build
        }
    }
}
