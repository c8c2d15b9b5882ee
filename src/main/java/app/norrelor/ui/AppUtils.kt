@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.norrelor.ui

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import java.util.Collections
import java.util.Locale
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.ui.unit.Velocity
import com.norrelor.android.core.ui.R
import animation.ColorAnimations
import bits.BitReader
import blocks.ComposableBlock
import catalog.Episode
import catalog.imageUrl
import catalog.isCompleted
import catalog.progress
import catalog.title
import app.anim.DecaySpec
import app.chapter.ChapterDownloadState
import collapsing.CollapsingState
import collapsing.StateCallbacks
import collapsing.StateLambdas
import content.CategoryContent
import datasource.ResponseCodeException
import datasource.Source
import datasource.Spec
import datasource.SpecInputStream
import datasource.StatsSource
import dimens.SectionDimens
import drm.DrmCallbackException
import graphics.ColorFactory
import graphics.ColorValue
import graphics.withAlpha
import graphics.SolidFill
import helpers.ComposeOutlines
import icons.IconCache
import image.Images
import images.ImageUriResolver
import images.resolve
import interaction.InteractionSource
import app.player.ui.ComposeLambdas
import layout.Arrangements
import layout.Boxes
import layout.Columns
import layout.RowScopeInstance
import layout.Rows
import layout.Spacers
import layout.Weights
import lazy.LazyLists
import loading.LoadingDefaults
import material.ColorLocals
import material.Colors
import material.accent
import material.content
import material.label
import material.overline
import material.title
import material.ContentColorLocal
import material.Icons
import material.Ripples
import material.Texts
import material.TypeLocals
import material.TypeScale
import media.Item
import media.ItemBuilder
import media.Metadata
import media.MetadataBuilder
import node.NodeSetters
import app.offline4.DownloadProgress
import app.offline4.OfflineChapter
import app.offline4.id
import app.offline4.imageUrl
import app.offline4.subtitle
import app.offline4.title
import outline.Outlined
import placeholder.Placeholders
import precondition.Requirements
import app.ui.UiHelpers
import res.StringLookup
import runtime.*
import runtime.ComposeCalls
import runtime.Composer
import runtime.ComposerMarkers
import runtime.Effects
import runtime.MutableValueState
import runtime.ValueState
import semantics.SemanticRole
import streams.Streams
import text.TextStyling
import theme.Spacing
import theme.ThemeLocals as SpacingLocal
import ui.Alignment
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import ui.UiModifier
import ui.motion.AnimatedOffsetListener
import ui.motion.OffsetCallback
import unit.UnitRequirements
import util.Checks
import util.MediaUtil
import vector.VectorBuilder
import vector.VectorIcon

/**
 * Abstract player operations, plus a companion of static helpers: bit readers, unsigned parsers,
 * packed-value helpers, media item builders, and composables that follow the Compose restart-group
 * calling convention.
 */
@Suppress("UNCHECKED_CAST")
abstract class AppUtils {
    abstract fun setPlaying(playing: Boolean)

    @Suppress("UNCHECKED_CAST")
    abstract fun resolveHeaders(url: String, config: List<Any?>): List<Any?>

    abstract fun setRepeating(repeating: Boolean)

    abstract fun release()
    abstract fun isConnected(): Boolean
    abstract fun stop()

    companion object {
        @JvmField
        var enabled: Boolean = false

        // Cache filled by createMarkAsPlayedIcon. Once it is set, the vector is never rebuilt.
        @JvmField
        var markAsPlayedIcon: VectorIcon? = null

        /** Android 14 (API 34) missing constructor crashes. */
        @JvmStatic
        fun isResourceBusyError(e: Throwable): Boolean {
            // Matches only on API 34, and only a NoSuchMethodError whose message names the
            // ResourceBusyException constructor. A null message gives false rather than throwing.
            return Build.VERSION.SDK_INT == 34 && e is NoSuchMethodError
                && e.message?.contains("Landroid/media/ResourceBusyException;.<init>(")
                    ?: false
        }

        /** Extract five bits from a packed Int at the given bit offset. */
        @JvmStatic
        fun extractBits(packed: Int, offset: Int): Int {
            // Keeps the five bits that start at offset. For example, packed 0x2A0 (0b10101_00000)
            // at offset 5 gives 21. Higher bits are dropped by the mask even when the shift is
            // arithmetic.
            return (packed shr offset) and 0x1F
        }

        @JvmStatic
        fun packInt(value: Int): Long {
            // The upper word becomes 1 (4294967296 is 1 shl 32) and the lower word holds the Float
            // bits. Ints above 2^24 lose precision in the Float conversion, so 16777217 is stored
            // as 16777216.0f. The set bit 32 is what lets requireSpecifiedType accept the value.
            return packFloatBits(4294967296L, value.toFloat())
        }

        /** Overflow-checked unsigned decimal parse; null when the text is not a valid UInt. */
        @JvmStatic
        fun parseUInt(str: String): UInt? {
            val length = str.length
            // Empty input is not a number.
            if (length == 0) {
                return null
            }
            var res = 0
            val c = str[0]
            var i: Int
            // A first char below '0' can only be a sign. '+' followed by digits is accepted; a
            // lone '+' or any other sign, such as '-', gives null.
            if (c.compareTo('0') < 0) {
                i = 1
                if (length == 1 || c != '+') {
                    return null
                }
            } else {
                i = 0
            }
            // The starting limit is below the exact bound. The first time the running value passes
            // it, the exact bound (0xFFFFFFFF / 10 = 429496729) is computed once and checked
            // instead. Passing that exact bound returns null.
            var maxValue = 119304647
            while (i < length) {
                // Any non-digit after the optional sign makes the whole string invalid, including
                // spaces and a second sign.
                val d = Character.digit(str[i].code, 10)
                if (d < 0) {
                    return null
                }
                if (Integer.compareUnsigned(res, maxValue) > 0) {
                    if (maxValue != 119304647) {
                        return null
                    }
                    maxValue = Integer.divideUnsigned(-1, 10)
                    if (Integer.compareUnsigned(res, maxValue) > 0) {
                        return null
                    }
                }
                // res is at most 429496729 here, so res * 10 fits in 32 unsigned bits and only
                // adding the digit can carry out. "4294967295" ends with 429496729 * 10 + 5 =
                // 0xFFFFFFFF. "4294967296" wraps to 0, which is below the shifted value, so it
                // returns null.
                val shifted = res * 10
                res = d + shifted
                if (Integer.compareUnsigned(res, shifted) < 0) {
                    return null
                }
                i++
            }
            // The bits are reinterpreted, not range-checked: negative Int results are the upper
            // half of the UInt range.
            return res.toUInt()
        }

        @JvmStatic
        fun intEquals(a: Int, b: Int): Boolean {
            return a == b
        }

        @JvmStatic
        fun requireNonNegative(value: Long, name: String) {
            // Zero passes. The exception message is just the name.
            if (value < 0L) {
                throw IllegalArgumentException(name)
            }
        }

        @JvmStatic
        fun requireSpecifiedType(packed: Long) {
            // Bits 32 to 39 all zero mean unspecified. Values built by packInt or packDouble have
            // bit 32 set and pass.
            if ((packed and 0xff00000000L) == 0L) {
                UnitRequirements.fail("Cannot perform operation for Unspecified type.")
            }
        }

        @JvmStatic
        fun createMarkAsPlayedIcon(): VectorIcon {
            // Built once and cached in markAsPlayedIcon. The path lies in a 56 by 56 viewport with
            // a solid fill.
            val cached = markAsPlayedIcon
            if (cached != null) {
                return cached
            }
            val size = 56.0.toFloat()
            val builder = VectorBuilder("MarkAsPlayed", size, size, 56.0f, 56.0f, 0L, 0, false, 224)
            val fill = SolidFill(ColorFactory.fromLong(4294967295L))
            val path = Outlined.startPath(20.5771f, 42.3591f)
            path.curveTo(19.8461f, 42.3591f, 19.115f, 42.085f, 18.5554f, 41.5253f)
            path.lineTo(7.9443f, 30.9029f)
            path.lineTo(10.3658f, 28.4814f)
            path.lineTo(20.5771f, 38.6927f)
            path.lineTo(45.6369f, 13.6328f)
            path.lineTo(48.0584f, 16.0543f)
            path.lineTo(22.5988f, 41.5139f)
            path.curveTo(22.0391f, 42.0736f, 21.3081f, 42.3477f, 20.5771f, 42.3477f)
            path.verticalLineTo(42.3591f)
            path.close()
            VectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val icon = builder.build()
            markAsPlayedIcon = icon
            return icon
        }

        @JvmStatic
        fun hasInputType(textView: EditText): Boolean {
            // inputType 0 is InputType.TYPE_NULL, so true means the field accepts some kind of
            // text input.
            return textView.inputType != 0
        }

        @JvmStatic
        fun getVisibilityCode(view: View): Int {
            // A VISIBLE view with zero alpha reports 4, the same as INVISIBLE. Any visibility
            // other than VISIBLE, INVISIBLE or GONE throws.
            return when ((view).alpha == 0f && view.visibility == View.VISIBLE) {
                true -> 4
                else -> when (view.visibility) {
                    View.VISIBLE -> 2
                    View.INVISIBLE -> 4
                    View.GONE -> 3
                    else -> throw IllegalArgumentException("Unknown visibility ${view.visibility}")
                }
            }
        }

        @JvmStatic
        fun packDouble(value: Double): Long {
            // Narrowed to Float before packing: 0.1 becomes the nearest Float, and 16777217.0
            // becomes 16777216.0f.
            return packFloatBits(4294967296L, value.toFloat())
        }

        @JvmStatic
        fun logReportedException(
            message: String, throwable: Throwable,
        ) {
            // All three lines go to stderr, since printStackTrace writes there by default.
            System.err.println(message)
            System.err.println("Reported exception:")
            throwable.printStackTrace()
        }

        @JvmStatic
        fun skipHeaderFlags(bits: BitReader) {
            // Consumes a fixed 11 bits, then two flag bits, then 5 and/or 6 optional bits. Both
            // flags are read before either optional field, so the field for the first flag sits
            // after the second flag bit.
            bits.skipBits(3)
            bits.skipBits(8)
            val first = bits.readBit()
            val second = bits.readBit()
            if (first) {
                bits.skipBits(5)
            }
            if (second) {
                bits.skipBits(6)
            }
        }

        /** Reads a value that widens to the next field whenever all bits of the current one are set. */
        @JvmStatic
        fun readEscapedInt(bits: BitReader, firstBits: Int, secondBits: Int, thirdBits: Int): Int {
            // Each width is limited to 31 so that (1 shl n) - 1 is a positive all-ones mask.
            Checks.checkArgument(Math.max(Math.max(firstBits, secondBits), thirdBits) <= 31)
            val firstEscape = (1 shl firstBits) - 1
            val secondEscape = (1 shl secondBits) - 1
            com.google.common.math.IntMath.checkedAdd(com.google.common.math.IntMath.checkedAdd(firstEscape, secondEscape), 1 shl thirdBits)
            // With widths 5, 8, 16: a first field of 31 continues to the next field. 31 then 10
            // gives 41, and 31, 255 then 1000 gives 1286. Running short of bits at any field
            // returns -1, and the reader stays past what was already read.
            if (bits.bitsLeft() < firstBits) {
                return -1
            }
            var value = bits.readBits(firstBits)
            if (value == firstEscape) {
                if (bits.bitsLeft() < secondBits) {
                    return -1
                }
                val next = bits.readBits(secondBits)
                value += next
                if (next == secondEscape) {
                    if (bits.bitsLeft() < thirdBits) {
                        return -1
                    }
                    value += bits.readBits(thirdBits)
                }
            }
            return value
        }

        @JvmStatic
        fun logSlf4jMessage(message: String) {
            System.err.println("SLF4J: $message")
        }

        @JvmStatic
        fun packFloatBits(packed: Long, bits: Float): Long {
            val lowBits = bits.toRawBits().toLong()
            return packed or (lowBits and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun skipBlockData(bits: BitReader) {
            // The two-bit type decides the layout: 0 skips 6 bits, 1 skips 7 bits per entry, 2
            // walks variable-length entries, and 3 consumes only the count.
            val type = bits.readBits(2)
            var angleBits = 6
            if (type == 0) {
                bits.skipBits(6)
                return
            }
            var flagBits = 5
            // readEscapedInt returns -1 when short of bits. That makes count 0, so nothing more is
            // skipped.
            val count = readEscapedInt(bits, 5, 8, 16) + 1
            if (type == 1) {
                bits.skipBits(count * 7)
            } else if (type == 2) {
                val wide = bits.readBit()
                // Narrow entries store 5-bit fields scaled by 5; wide ones use a 7-bit flag field
                // and an 8-bit angle with no scaling. For example, a narrow angle field of 36
                // means 180.
                val multiplier = if (wide) 1 else 5
                if (wide) {
                    flagBits = 7
                }
                if (wide) {
                    angleBits = 8
                }
                var index = 0
                while (index < count) {
                    var angle: Int
                    // A set lead bit means a fixed 7-bit entry whose angle counts as 0.
                    if (bits.readBit()) {
                        bits.skipBits(7)
                        angle = 0
                    } else {
                        // && short-circuits, so the flag field is read only when the 2-bit value
                        // is 3. Reordering these reads shifts every later bit.
                        if (bits.readBits(2) == 3 && bits.readBits(flagBits) * multiplier != 0) {
                            bits.skipBit()
                        }
                        angle = bits.readBits(angleBits) * multiplier
                        // Angles other than 0 and 180 carry one extra bit here and may carry one
                        // more after the entry.
                        if (angle != 0 && angle != 180) {
                            bits.skipBit()
                        }
                        bits.skipBit()
                    }
                    // For angles 0 and 180 this bit is not read at all. When it is read and set,
                    // the entry counts twice toward count.
                    if (angle != 0 && angle != 180 && bits.readBit()) {
                        index++
                    }
                    index++
                }
            }
        }

        @JvmStatic
        fun isNotProvisionedError(e: Throwable): Boolean {
            // The same API 34 check as isResourceBusyError, applied to the NotProvisionedException
            // constructor.
            return Build.VERSION.SDK_INT == 34 && e is NoSuchMethodError
                && e.message?.contains("Landroid/media/NotProvisionedException;.<init>(")
                    ?: false
        }

        @JvmStatic
        fun isInRange(position: Double, minimum: Int, maximum: Int): Boolean {
            // Half-open range: minimum is inside and maximum is not, so 5.0 with bounds 0 and 5 is
            // false.
            return position >= minimum && position < maximum
        }

        @JvmStatic
        fun toCompactModel(progress: DownloadProgress): ChapterDownloadState {
            return ChapterDownloadState(
                chapterPermalink = progress.chapterPermalink,
                downloadState = progress.downloadState,
                progress = progress.progress,
                offlineFullFileSize = progress.offlineFullFileSize,
            )
        }

        @JvmStatic
        fun parseULong(string: String): ULong? {
            val length = string.length
            if (length == 0) {
                return null
            }
            var start = 0

            val firstChar = string[start]
            if (firstChar.compareTo('0') < 0) {
                if (length == 1 || firstChar != '+') {
                    return null
                }
                start++
            }

            val radix = 10L
            var partial = 0L
            // The starting limit is below the exact bound divideUnsigned(-1, 10) =
            // 1844674407370955161, which replaces it the first time it is passed. Passing the
            // exact bound returns null.
            var limit = 512409557603043100L
            for (idx in start..<length) {
                val code = Character.digit(string[idx].code, 10)
                if (code < 0) return null
                if (java.lang.Long.compareUnsigned(partial, limit) > 0) {
                    if (limit != 512409557603043100L) return null
                    limit = java.lang.Long.divideUnsigned(-1L, radix)
                    if (java.lang.Long.compareUnsigned(partial, limit) > 0) return null
                }
                val prev = partial * radix
                // The mask only widens the digit to Long; the digit is 0 to 9 here.
                partial = (code.toLong() and 0xFFFFFFFFL) + prev
                if (java.lang.Long.compareUnsigned(partial, prev) < 0) return null // overflow
            }
            return partial.toULong()
        }

        @JvmStatic
        suspend fun offlineChapterToMediaItem(chapter: OfflineChapter, resolver: ImageUriResolver): Item {
            val builder = ItemBuilder()
            builder.mediaId = chapter.id
            val metadata = MetadataBuilder()
            metadata.title = chapter.title
            metadata.subtitle = chapter.subtitle
            var artwork: Uri? = null
            val imageUrl = chapter.imageUrl
            if (imageUrl != null) {
                // Artwork is null both when the chapter has no image and when resolving it fails,
                // since getOrNull drops the failure.
                artwork = resolver.resolve(imageUrl, true).getOrNull() as Uri?
            }
            metadata.artworkUri = artwork
            val extras = Bundle()
            // 2 when downloaded, 1 otherwise; no other status is ever written.
            val status = when (chapter.isDownloaded) {
                true -> 2L
                false -> 1L
            }
            extras.putLong("android.media.extra.DOWNLOAD_STATUS", status)
            metadata.extras = extras
            // A playable leaf: the item plays directly and has no children to browse.
            metadata.isPlayable = true
            metadata.isBrowsable = false
            builder.metadata = Metadata(metadata)
            return builder.build()
        }

        @JvmStatic
        suspend fun episodeToMediaItem(episode: Episode, resolver: ImageUriResolver): Item {
            val builder = ItemBuilder()
            builder.mediaId = episode.id
            val metadata = MetadataBuilder()
            metadata.title = episode.title
            var artwork: Uri? = null
            val imageUrl = episode.imageUrl
            if (imageUrl != null) {
                artwork = resolver.resolve(imageUrl, true).getOrNull() as Uri?
            }
            metadata.artworkUri = artwork
            val extras = Bundle()
            // Completed takes priority over progress. An unfinished episode with no progress gets
            // no status key at all.
            if (episode.isCompleted) {
                extras.putInt("android.media.extra.PLAYBACK_STATUS", 2)
            } else {
                val progress = episode.progress
                if (progress > 0) {
                    extras.putInt("android.media.extra.PLAYBACK_STATUS", 1)
                    // Stored as a fraction, not a percentage: progress 300 of duration 1200 gives
                    // 0.25. With a zero duration the Double division gives Infinity rather than
                    // throwing.
                    extras.putDouble(
                        "androidx.media.MediaItem.Extras.COMPLETION_PERCENTAGE",
                        progress.toDouble() / episode.duration,
                    )
                }
            }
            metadata.extras = extras
            metadata.isPlayable = true
            metadata.isBrowsable = false
            builder.metadata = Metadata(metadata)
            return builder.build()
        }

        @JvmStatic
        fun navigationBarItem(
            selected: Boolean, onClick: () -> Unit, icon: VectorIcon, selectedIcon: VectorIcon?, label: String,
            rippleColor: Long, interactionSource: InteractionSource?, composer: Composer, changed: Int,
        ) {
            var color = rippleColor
            val rowScope = RowScopeInstance.instance
            composer.startRestartGroup(1430136132)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(rowScope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changedBoolean(selected)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changedInstance(onClick)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changed(icon)) 2048 else 1024
            }
            var shownIcon = selectedIcon
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.changed(selectedIcon)) 16384 else 8192
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or if (composer.changed(label)) 131072 else 65536
            }
            // The bits for rippleColor and interactionSource are set without comparing, since the
            // defaults block resolves both.
            val dirtyAll = (if ((0x180000 and changed) == 0) dirty or 0x80000 else dirty) or 0xc00000
            val source: InteractionSource?
            if ((0x492493 and dirtyAll) == 4793490 && composer.skipping()) {
                composer.skipToGroupEnd()
                source = interactionSource
            } else {
                composer.startDefaults()
                val dirtyDefaults: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    source = interactionSource
                    dirtyDefaults = dirtyAll and 0x380000.inv()
                } else {
                    // Outside a restart, rippleColor is replaced by the content color and
                    // interactionSource by a remembered new instance. The passed values are used
                    // only on restart.
                    color = (composer.consume(ContentColorLocal.local) as ColorValue).value.toLong()
                    dirtyDefaults = dirtyAll and 0x380000.inv()
                    composer.startReplaceGroup(-549963574)
                    var remembered = composer.rememberedValue()
                    if (remembered === ComposerMarkers.empty) {
                        remembered = InteractionSource()
                        composer.updateRememberedValue(remembered)
                    }
                    source = remembered as InteractionSource
                    composer.end(false)
                }
                composer.endDefaults()
                val tint: Long
                // Selected items use the full content color and others 70% alpha. The change
                // between them is animated.
                if (selected) {
                    composer.startReplaceGroup(-549958260)
                    tint = (composer.consume(ColorLocals.local) as Colors).content
                    composer.end(false)
                } else {
                    if (selected) {
                        throw Outlined.endGroupError(-549960158, composer, false)
                    }
                    composer.startReplaceGroup(-549956107)
                    tint = ColorValue.withAlpha((composer.consume(ColorLocals.local) as Colors).content, 0.7f)
                    composer.end(false)
                }
                val animatedTint = ColorAnimations.animate(tint, null, "NavigationItemColorAnimation", composer, 384, 10)
                val base = EmptyModifier.instance
                // Weight 1 gives each item an equal share of the row.
                val selectable = androidx.compose.foundation.selection.b_2.a(
                    Weights.weighted(base, 1.0f), selected, source, Ripples.ripple(0.0f, 2, color), true,
                    SemanticRole(4), onClick,
                )
                val spacingLocal = SpacingLocal.local
                val boxModifier = androidx.compose.foundation.layout.a_2.k(
                    selectable, (composer.consume(spacingLocal) as Spacing).small.value
                )
                val boxPolicy = Boxes.boxPolicy(Alignments.center, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap()
                val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeCalls.set(setMeasurePolicy, composer, boxPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                ComposeCalls.set(setLocalMap, composer, boxLocals)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    ComposeOutlines.applyKeyHash(boxHash, composer, boxHash, setCompositeKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposeCalls.set(setModifier, composer, boxMaterialized)
                val centerHorizontally = Alignments.centerHorizontally
                val columnPolicy = Columns.columnPolicy(Arrangements.top, centerHorizontally, composer, 48)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeCalls.set(setMeasurePolicy, composer, columnPolicy)
                ComposeCalls.set(setLocalMap, composer, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    ComposeOutlines.applyKeyHash(columnHash, composer, columnHash, setCompositeKeyHash)
                }
                ComposeCalls.set(setModifier, composer, columnModifier)
                val iconModifier = androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.d(base, (composer.consume(spacingLocal) as Spacing).icon.value),
                    1.0f,
                )
                // Unselected items always show icon. Selected ones show selectedIcon as given,
                // even when it is null.
                if (!selected) {
                    if (selected) {
                        throw NoWhenBranchMatchedException()
                    }
                    shownIcon = icon
                }
                Icons.icon(
                    (dirtyDefaults shr 12) and 0x70, 0, (animatedTint.getValue() as ColorValue).value.toLong(), composer, label,
                    iconModifier, shownIcon,
                )
                val labelStyle = (composer.consume(TypeLocals.local) as TypeScale).label
                Texts.text(
                    label, null, (animatedTint.getValue() as ColorValue).value.toLong(), 0L, null, null, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, labelStyle, composer, (dirtyDefaults shr 15) and 0xe, 3120, 55290,
                )
                composer.end(true)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart reuses the resolved color and source, so they stay stable across
                // recompositions.
                scope.updateScope { recomposer, _ ->
                    navigationBarItem(
                        selected, onClick, icon, selectedIcon, label, color, source, recomposer, changed or 1
                    )
                }
            }
        }

        @JvmStatic
        fun collapsingHeaderLayout(
            modifier: UiModifier, state: CollapsingState?, header: ComposableBlock, body: ComposableBlock,
            composer: Composer, changed: Int,
        ) {
            composer.startRestartGroup(1837530717)
            // modifier's bits are set without comparing; only state, header and body are tracked.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changedInstance(state)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changedInstance(header)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changedInstance(body)) 2048 else 1024
            }
            val usedModifier: UiModifier
            if ((dirty and 0x493) == 1170 && composer.skipping()) {
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val base = EmptyModifier.instance
                val start = Alignments.start
                // Without a state, header and body are stacked in a plain column with no
                // collapsing behavior.
                if (state == null) {
                    composer.startReplaceGroup(1929990297)
                    val columnPolicy = Columns.columnPolicy(Arrangements.top, start, composer, 0)
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, base)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeCalls.set(NodeSetters.setMeasurePolicy, composer, columnPolicy)
                    ComposeCalls.set(NodeSetters.setLocalMap, composer, locals)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        ComposeOutlines.applyKeyHash(hash, composer, hash, setCompositeKeyHash)
                    }
                    ComposeCalls.set(NodeSetters.setModifier, composer, materialized)
                    header.invoke(base, composer, ((dirty shr 3) and 0x70) or 6)
                    body.invoke(base, composer, ((dirty shr 6) and 0x70) or 6)
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1929995646)
                    val boxPolicy = Boxes.boxPolicy(Alignments.topStart, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap()
                    val boxModifier = ModifierMaterializer.materialize(composer, base)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposeCalls.set(setMeasurePolicy, composer, boxPolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    ComposeCalls.set(setLocalMap, composer, boxLocals)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        ComposeOutlines.applyKeyHash(boxHash, composer, boxHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeCalls.set(setModifier, composer, boxModifier)
                    composer.startReplaceGroup(-2124516195)
                    // headerOffset is remembered on first composition and derived from state. It
                    // sizes the spacer that keeps the body below the header.
                    var remembered = composer.rememberedValue()
                    val empty = ComposerMarkers.empty
                    if (remembered === empty) {
                        remembered = androidx.compose.runtime.d_2.d(StateLambdas(state, 0))
                        composer.updateRememberedValue(remembered)
                    }
                    val headerOffset = remembered as ValueState
                    composer.end(false)
                    val columnPolicy = Columns.columnPolicy(Arrangements.top, start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnModifier = ModifierMaterializer.materialize(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeCalls.set(setMeasurePolicy, composer, columnPolicy)
                    ComposeCalls.set(setLocalMap, composer, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeOutlines.applyKeyHash(columnHash, composer, columnHash, setCompositeKeyHash)
                    }
                    ComposeCalls.set(setModifier, composer, columnModifier)
                    Spacers.spacer(
                        composer,
                        androidx.compose.foundation.layout.c_2.d(
                            base,
                            android.support.v4.media.session.b_2.G((headerOffset.getValue() as Number).toInt(), composer),
                        ),
                    )
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    // The body takes the remaining height with weight 1 and is hooked to state for
                    // nested scrolling.
                    body.invoke(
                        androidx.compose.ui.input.nestedscroll.a_2.a(
                            LayoutWeightElement(com.bumptech.glide.c_2.j(1.0f, Float.MAX_VALUE), true), state, null
                        ),
                        composer, (dirty shr 6) and 0x70,
                    )
                    composer.end(true)
                    // The header is composed after the column, so the box draws it on top of the
                    // spacer and body.
                    composer.startReplaceGroup(-2124497742)
                    // The size callback is rebuilt when state becomes a different instance, so
                    // reports reach the current state.
                    val stateChanged = composer.changedInstance(state)
                    var callback = composer.rememberedValue()
                    if (stateChanged || callback === empty) {
                        callback = StateCallbacks(state, 1)
                        composer.updateRememberedValue(callback)
                    }
                    val onSized = callback as (Any?) -> Unit
                    composer.end(false)
                    header.invoke(androidx.compose.foundation.layout.a_2.h(onSized), composer, (dirty shr 3) and 0x70)
                    composer.end(true)
                    composer.end(false)
                }
                usedModifier = base
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { recomposer, _ ->
                    collapsingHeaderLayout(usedModifier, state, header, body, recomposer, changed or 1)
                }
            }
        }

        /**
         * Settles a collapsing header after a fling (ui.motion.ScrollFlingEffect): current is the
         * collapsed fraction (0 expanded, 1 collapsed) and velocity the fling's y in pixels per
         * second, upwards negative, which collapses. The fraction decays with flinger, in fractions
         * per second, until it stops or reaches an end; stopped between the ends, it moves to the
         * nearer one. Each frame hands updateHandler the collapsed pixels. Returns the velocity the
         * header consumed.
         */
        internal suspend fun settleOffset(
            maxDistance: Int, current: Float, velocity: Float, flinger: DecaySpec, updateHandler: OffsetCallback,
        ): Velocity {
            // A header fully expanded or collapsed stays where it is.
            if (maxDistance <= 0 || current <= 0.0f || current >= 1.0f) {
                return Velocity.Zero
            }
            val report = AnimatedOffsetListener(updateHandler, maxDistance)
            val fling = AnimationState(current, -velocity / maxDistance)
            fling.animateDecay(flinger) {
                if (value < 0.0f || value > 1.0f) cancelAnimation() else report(this)
            }
            val stop = fling.value.coerceIn(0.0f, 1.0f)
            AnimationState(stop).animateTo(if (stop < 0.5f) 0.0f else 1.0f, block = report)
            return Velocity(0.0f, velocity + fling.velocity * maxDistance)
        }

        @JvmStatic
        fun noConnectionPlaceholder(
            isWifiOnly: Boolean, modifier: UiModifier, alignment: Alignment?, onRetry: (() -> Unit)?,
            composer: Composer, changed: Int, defaults: Int,
        ) {
            composer.startRestartGroup(567597823)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedBoolean(isWifiOnly)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(modifier)) 32 else 16
            }
            var dirtyAll = dirty or 0x180
            // Flag 8 in defaults means onRetry was omitted. The retry action is then null and is
            // passed on as the button action.
            val retryDefault = defaults and 8
            var retry: (() -> Unit)?
            if (retryDefault != 0) {
                dirtyAll = dirty or 0xd80
                retry = onRetry
            } else if ((changed and 0xc00) == 0) {
                retry = onRetry
                dirtyAll = dirtyAll or if (composer.changedInstance(onRetry)) 2048 else 1024
            } else {
                retry = onRetry
            }
            val usedAlignment: Alignment?
            if ((dirtyAll and 0x493) == 1170 && composer.skipping()) {
                composer.skipToGroupEnd()
                usedAlignment = alignment
            } else {
                val center = Alignments.center
                retry = if (retryDefault != 0) null else retry
                val titleRes: Int
                // isWifiOnly picks both the title and the message. The retry button label is the
                // same in both cases.
                if (isWifiOnly) {
                    titleRes = com.norrelor.android.resources.R.string.placeholder_wifiOnly_title
                } else {
                    if (isWifiOnly) {
                        throw NoWhenBranchMatchedException()
                    }
                    titleRes = com.norrelor.android.resources.R.string.netword_title_connectionRetry
                }
                val messageRes: Int
                if (isWifiOnly) {
                    messageRes = com.norrelor.android.resources.R.string.placeholder_wifiOnly_message
                } else {
                    if (isWifiOnly) {
                        throw NoWhenBranchMatchedException()
                    }
                    messageRes = com.norrelor.android.resources.R.string.network_message_connectionNotFound
                }
                // Built once and stored in IconCache.noConnection; later calls reuse it.
                var icon = IconCache.noConnection
                if (icon == null) {
                    val builder = VectorBuilder(
                        "NoConnection", 140.0.toFloat(), 141.0.toFloat(), 140.0f, 141.0f, 0L, 0, false, 224
                    )
                    val fill = SolidFill(ColorFactory.fromLong(4294967295L))
                    val path = Outlined.startPath(125.674f, 55.506f)
                    path.curveTo(110.799f, 40.631f, 91.024f, 32.435f, 69.995f, 32.435f)
                    path.curveTo(60.632f, 32.435f, 51.561f, 34.068f, 43.015f, 37.189f)
                    path.lineTo(57.132f, 51.306f)
                    path.curveTo(61.303f, 50.401f, 65.62f, 49.935f, 69.995f, 49.935f)
                    path.curveTo(86.357f, 49.935f, 101.728f, 56.293f, 113.307f, 67.872f)
                    path.lineTo(107.124f, 74.056f)
                    path.curveTo(97.207f, 64.139f, 84.024f, 58.685f, 69.995f, 58.685f)
                    path.curveTo(68.245f, 58.685f, 66.495f, 58.772f, 64.774f, 58.947f)
                    path.lineTo(121.211f, 115.385f)
                    path.lineTo(115.028f, 121.568f)
                    path.lineTo(18.778f, 25.318f)
                    path.lineTo(24.961f, 19.135f)
                    path.lineTo(36.249f, 30.422f)
                    path.curveTo(46.807f, 26.018f, 58.211f, 23.685f, 69.995f, 23.685f)
                    path.curveTo(93.357f, 23.685f, 115.32f, 32.785f, 131.857f, 49.322f)
                    Outlined.finishSubpath(path, 125.674f, 55.506f, 8.137f, 49.326f)
                    path.lineTo(14.32f, 55.509f)
                    path.curveTo(18.112f, 51.717f, 22.195f, 48.392f, 26.57f, 45.475f)
                    path.lineTo(20.27f, 39.175f)
                    path.curveTo(15.983f, 42.151f, 11.899f, 45.534f, 8.137f, 49.296f)
                    path.verticalLineTo(49.326f)
                    path.close()
                    path.moveTo(39.296f, 58.224f)
                    path.lineTo(39.314f, 58.214f)
                    path.horizontalLineTo(39.285f)
                    path.lineTo(39.296f, 58.224f)
                    path.close()
                    path.moveTo(39.296f, 58.224f)
                    path.curveTo(34.753f, 60.876f, 30.501f, 64.052f, 26.685f, 67.868f)
                    path.lineTo(32.868f, 74.051f)
                    path.curveTo(36.718f, 70.201f, 41.035f, 67.08f, 45.702f, 64.63f)
                    Outlined.finishSubpath(path, 39.296f, 58.224f, 59.029f, 77.969f)
                    path.curveTo(53.896f, 79.661f, 49.171f, 82.519f, 45.233f, 86.457f)
                    path.lineTo(51.416f, 92.64f)
                    path.curveTo(55.5f, 88.557f, 60.691f, 86.019f, 66.291f, 85.232f)
                    Outlined.finishSubpath(path, 59.029f, 77.969f, 70.002f, 119.931f)
                    path.curveTo(74.834f, 119.931f, 78.752f, 116.013f, 78.752f, 111.181f)
                    path.curveTo(78.752f, 106.348f, 74.834f, 102.431f, 70.002f, 102.431f)
                    path.curveTo(65.17f, 102.431f, 61.252f, 106.348f, 61.252f, 111.181f)
                    path.curveTo(61.252f, 116.013f, 65.17f, 119.931f, 70.002f, 119.931f)
                    path.close()
                    VectorBuilder.addPath(builder, path.nodes, 1, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                    icon = builder.build()
                    IconCache.noConnection = icon
                }
                Placeholders.show(
                    modifier, icon, StringLookup.string(titleRes, composer), StringLookup.string(messageRes, composer),
                    center, null, null,
                    StringLookup.string(com.norrelor.android.resources.R.string.netword_button_connectionRetry, composer),
                    retry, composer,
                    ((dirtyAll shr 3) and 0xe) or (0xe000 and (dirtyAll shl 6)) or ((dirtyAll shl 15) and 0xe000000),
                    96,
                )
                usedAlignment = center
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { recomposer, _ ->
                    noConnectionPlaceholder(
                        isWifiOnly, modifier, usedAlignment, retry, recomposer, changed or 1, defaults
                    )
                }
            }
        }


        @JvmStatic
        fun loadingIndicator(modifier: UiModifier, size: Float, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(1461901866)
            val modifierDefault = defaults and 1
            val dirty = (if (modifierDefault != 0) changed or 6
            else if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed
            else changed) or 0x30
            var usedModifier = modifier
            var usedSize = size
            if ((dirty and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // Flag 1 in defaults means modifier was omitted, and the empty modifier is used
                // instead.
                if (modifierDefault != 0) {
                    usedModifier = EmptyModifier.instance
                }
                // When composing, size is always replaced by LoadingDefaults.size, so the passed
                // value has no effect there.
                usedSize = LoadingDefaults.size
                val filled = usedModifier.then(androidx.compose.foundation.layout.c_2.c)
                val boxPolicy = Boxes.boxPolicy(Alignments.center, false)
                val hash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, filled)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeCalls.set(NodeSetters.setMeasurePolicy, composer, boxPolicy)
                ComposeCalls.set(NodeSetters.setLocalMap, composer, locals)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    ComposeOutlines.applyKeyHash(hash, composer, hash, setCompositeKeyHash)
                }
                ComposeCalls.set(NodeSetters.setModifier, composer, materialized)
                UiHelpers.PaddedColoredSurface(usedSize, 0L, composer, (dirty shr 3) and 0xe, 2)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { recomposer, _ ->
                    loadingIndicator(usedModifier, usedSize, recomposer, changed or 1, defaults)
                }
            }
        }

        @JvmStatic
        fun thumbnailHeader(
            imageUrl: String?, title: String, modifier: UiModifier, subtitle: String?, composer: Composer, changed: Int,
        ) {
            composer.startRestartGroup(914828211)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(imageUrl)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val dirtyTitle = (if ((changed and 0x30) == 0) dirty or (if (composer.changed(title)) 32 else 16) else dirty) or 0x180
            val dirtyAll = if ((changed and 0xc00) == 0) dirtyTitle or (if (composer.changed(subtitle)) 2048 else 1024) else dirtyTitle
            val usedModifier: UiModifier
            if ((dirtyAll and 0x493) == 1170 && composer.skipping()) {
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val base = EmptyModifier.instance
                val spacingLocal = SpacingLocal.local
                val rowModifier = androidx.compose.foundation.layout.a_2.m(
                    base, (composer.consume(spacingLocal) as Spacing).horizontal.value, 0.0f, 2
                )
                val rowPolicy = Rows.rowPolicy(
                    Arrangements.spacedBy((composer.consume(spacingLocal) as Spacing).small.value),
                    Alignments.centerVertically, composer, 48,
                )
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeCalls.set(setMeasurePolicy, composer, rowPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                ComposeCalls.set(setLocalMap, composer, rowLocals)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    ComposeOutlines.applyKeyHash(rowHash, composer, rowHash, setCompositeKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposeCalls.set(setModifier, composer, rowMaterialized)
                Images.image(
                    imageUrl,
                    androidx.compose.foundation.layout.c_2.j(base, (composer.consume(spacingLocal) as Spacing).thumbnail.value),
                    0.0f, null, null, composer, dirtyAll and 0xe, 28,
                )
                val columnPolicy = Columns.columnPolicy(
                    Arrangements.spacedBy((composer.consume(spacingLocal) as Spacing).small.value), Alignments.start,
                    composer, 0,
                )
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeCalls.set(setMeasurePolicy, composer, columnPolicy)
                ComposeCalls.set(setLocalMap, composer, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    ComposeOutlines.applyKeyHash(columnHash, composer, columnHash, setCompositeKeyHash)
                }
                ComposeCalls.set(setModifier, composer, columnModifier)
                val typeLocal = TypeLocals.local
                Texts.text(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typeLocal) as TypeScale).title, composer, (dirtyAll shr 3) and 0xe, 0, 65534,
                )
                composer.startReplaceGroup(653598596)
                // The subtitle is composed only when non-null. The replace group keeps slot
                // positions stable when it appears or disappears.
                if (subtitle != null) {
                    Texts.text(
                        subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null,
                        (composer.consume(typeLocal) as TypeScale).label, composer, (dirtyAll shr 9) and 0xe, 3120,
                        55294,
                    )
                }
                composer.end(false)
                composer.end(true)
                composer.end(true)
                usedModifier = base
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { recomposer, _ ->
                    thumbnailHeader(imageUrl, title, usedModifier, subtitle, recomposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun sectionTitle(text: String, modifier: UiModifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(1903529478)
            val usedModifier: UiModifier
            if ((((if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed) or 0x30) and 0x13) == 18
                && composer.skipping()
            ) {
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val base = EmptyModifier.instance
                val padded = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.m(base, 0.0f, SectionDimens.verticalPadding, 1),
                    (composer.consume(SpacingLocal.local) as Spacing).small.value, 0.0f, 0.0f, 0.0f, 14,
                )
                // Overline style with the content color at 60% alpha.
                val style = TextStyling.copyOf(
                    (composer.consume(TypeLocals.local) as TypeScale).overline,
                    ColorValue.withAlpha((composer.consume(ColorLocals.local) as Colors).content, 0.6f), 0L, null,
                    null, 0L, 0, 0L, null, null, 16777214,
                )
                // Locale.ROOT keeps the result the same on every device locale; for example, 'i'
                // does not become a dotted capital under Turkish rules.
                val upper = text.uppercase(Locale.ROOT)
                Texts.text(
                    upper, padded, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65532,
                )
                usedModifier = base
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { recomposer, _ ->
                    sectionTitle(text, usedModifier, recomposer, changed or 1)
                }
            }
        }
    }
}
