/*
 * Holds an abstract ComposeHelpers with two abstract callbacks and a companion of static helpers
 * that do not depend on each other. Most helpers are pure functions. The exception is
 * setSuppressLayout, which shares the companion's tryHiddenSuppressLayout flag across every call.
 * writeParcelable and readParcelable form a pair that must run in the same order on one parcel,
 * and toSelection builds both ends of a selection through boundaryAnchor. The rest cover stream
 * reading, duration formatting, edge-effect stretching by SDK level, saved-state remembering, rich
 * clip text, selection anchors and Guava Optional and Future access.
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
import items.ListItem
import mode.PlayerMode
import modifiers.ModifierExtensions
import notice.NoticeRestartLambda
import player.NowPlayingInfo
import podcastnav.PodcastNavLambda
import app.main.DispatchingLambda as RestartLambda
import reveal.RevealContentLambda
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

// ComposeHelpers' copies of library internals, moved out of ComposeHelpers.kt unchanged (build/excluded.txt says which).
abstract class ComposeHelpers {
    /**
     * Implemented by subclasses to receive a failure; nothing in this companion calls it.
     */
    abstract fun onError(error: Throwable)

    /**
     * Implemented by subclasses to receive an event of type x4.i_2; nothing in this companion
     * calls it.
     */
    abstract fun onEvent(event: x4.i_2)

    companion object {
        // Cleared once the hidden suppressLayout method turns out to be missing
        @JvmField
        var tryHiddenSuppressLayout = true

        // On API 31 and up, returns whatever R1.e_2.c gives. Below 31, it calls R1.d_2.a for its
        // effect and then returns delta unchanged, so oppositeDelta affects the result only on
        // newer devices.
        @JvmStatic
        fun stretchEdgeEffect(edge: EdgeEffect, delta: Float, oppositeDelta: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) return R1.e_2.c(edge, delta, oppositeDelta)
            R1.d_2.a(edge, delta, oppositeDelta)
            return delta
        }

        // Reads the stream to its end and returns every byte; the stream is left open and an empty
        // stream yields an empty array.
        @JvmStatic
        fun readBytes(stream: InputStream): ByteArray {
            // Presizes the buffer to at least 8192 bytes, or to available() when that estimate is
            // larger, to cut down on regrowth.
            val buffer = ByteArrayOutputStream(Math.max(8192, stream.available()))
            val chunk = ByteArray(8192)
            var read = stream.read(chunk)
            // Only -1 ends the loop; a read of 0 bytes writes nothing and simply reads again.
            while (read >= 0) {
                buffer.write(chunk, 0, read)
                read = stream.read(chunk)
            }
            return buffer.toByteArray()
        }

        // Returns the remembered value. It is restored from the registry under the composite key
        // on the first composition and reused while inputs stay equal; otherwise init runs again.
        @JvmStatic
        fun rememberSaveable(
            inputs: Array<Any?>, saver: Od.c_2?, init: Kg.a_2, composer: Z.o_2, changed: Int, defaults: Int
        ): Any? {
            var saverToUse = saver
            // When bit 2 of defaults is set, the passed saver is replaced by i0.m.a.
            if ((defaults and 2) != 0) {
                saverToUse = i0.m.a
            }
            val compositeKey = composer.P
            // The state is stored under the composite key hash in base 36
            val key = compositeKey.toString(36)
            val typedSaver = saverToUse as Od.c_2
            val registry = composer.j(i0.k_2.a) as i0.i_2?
            var holder = composer.I()
            val empty = Z.l_2.a
            var value: Any? = null
            // The first composition finds only the Z.l_2.a marker in the slot. In that case it
            // looks up a saved entry by key, runs it through the saver's c function, falls back to
            // init when nothing was restored, and stores a new holder.
            if (holder === empty) {
                val saved = registry?.c(key)
                val restored = if (saved != null) (typedSaver.c as Kg.d_2).invoke(saved) else null
                val initial = restored ?: init.invoke()
                holder = i0.b_2(typedSaver, registry, key, initial, inputs)
                composer.h0(holder)
            }
            val saveableHolder = holder as i0.b_2
            // Inputs are compared element by element with Arrays.equals, so a fresh array with
            // equal contents still reuses the held value.
            if (Arrays.equals(inputs, saveableHolder.e)) {
                value = saveableHolder.d
            }
            // A mismatch in inputs, or a null held value, runs init again on every such
            // composition.
            if (value == null) {
                value = init.invoke()
            }
            // The saver counts toward invalidation only when ((changed and 0x70) xor 0x30) exceeds
            // 32. For example, 0x40 gives 0x70 = 112, so the saver is checked; 0x10 gives 0x20 =
            // 32, so it is not.
            val invalid = composer.h(saveableHolder) or
                (((changed and 0x70) xor 0x30) > 32 && composer.h(typedSaver)) or
                composer.h(registry) or composer.f(key) or composer.h(value) or composer.h(inputs)
            var effect = composer.I()
            // The effect object is rebuilt and stored only when something changed or the slot is
            // still empty; otherwise the stored one is passed on.
            if (invalid || effect === empty) {
                effect = i0.a_2(saveableHolder, typedSaver, registry, key, value, inputs)
                composer.h0(effect)
            }
            Z.I_2.f(effect as Kg.a_2, composer)
            return value
        }

        // API 29 and up call the public method directly. Older devices try the same call once, and
        // after a NoSuchMethodError every later call does nothing.
        @JvmStatic
        fun setSuppressLayout(viewGroup: ViewGroup, suppressLayout: Boolean) {
            when {
                Build.VERSION.SDK_INT >= 29 -> viewGroup.suppressLayout(suppressLayout)
                tryHiddenSuppressLayout -> {
                    try {
                        viewGroup.suppressLayout(suppressLayout)
                    } catch (_: NoSuchMethodError) {
                        // The flag is never set back to true, so one missing-method failure
                        // disables the attempt for all view groups from then on.
                        tryHiddenSuppressLayout = false
                    }
                }
            }
        }

        // Wraps the text as plain-text ClipData labelled "plain text". When span styles exist,
        // each styled range carries an Annotation holding its style as Base64 of a marshalled
        // Parcel.
        @JvmStatic
        fun toClipEntry(annotatedString: V0.g_2): q0_2 {
            val emptySpans: List<*> = xg.u_2.a
            val spanStyles = annotatedString.c
            // A null span list is treated like an empty one, and in both cases the plain string is
            // copied without annotations.
            val isEmpty = (spanStyles ?: emptySpans).isEmpty()
            var text: CharSequence = annotatedString.b
            if (!isEmpty) {
                val s = SpannableString(text)
                val encoder = G8.d_2(6, false)
                encoder.b = Parcel.obtain()
                val stylesOrEmpty = spanStyles ?: emptySpans
                for (item in stylesOrEmpty) {
                    val range = item as V0.e_2
                    val spanStyle = range.a as V0.C_2
                    val parcel = encoder
                    (parcel.b as Parcel).recycle()
                    // A new Parcel is obtained for each range after the previous one is recycled,
                    // so each annotation holds only its own style's bytes.
                    val obtain = Parcel.obtain()
                    parcel.b = obtain
                    val p1 = spanStyle.a.b()
                    // Each field is written only when it differs from its default (compared with
                    // s0.p_2.g or h1.o_2.c) or is non-null. Each field is preceded by its tag
                    // byte, 1 to 12 in a fixed order, so absent fields take no space.
                    if (!s0.p_2.c(p1, s0.p_2.g)) {
                        parcel.A(1.toByte())
                        (parcel.b as Parcel).writeLong(spanStyle.a.b())
                    }
                    if (!h1.o_2.a(spanStyle.b, h1.o_2.c)) {
                        parcel.A(2.toByte())
                        parcel.C(spanStyle.b)
                    }
                    spanStyle.c?.let { weight ->
                        parcel.A(3.toByte())
                        (parcel.b as Parcel).writeInt(weight.a)
                    }
                    spanStyle.d?.let { fontStyle ->
                        parcel.A(4.toByte())
                        // The byte is 1 only when fontStyle.a equals 1; the value 0 and any other
                        // value both give 0.
                        parcel.A(if (Z0.v_2.a(fontStyle.a, 0) || !Z0.v_2.a(fontStyle.a, 1)) 0.toByte() else 1.toByte())
                    }
                    spanStyle.e?.let { fontSynthesis ->
                        parcel.A(5.toByte())
                        val family = fontSynthesis.a
                        // Maps 0 to 0, 65535 to 1, 1 to 2 and 2 to 3; any other value also gives
                        // 0.
                        val synthesis = when {
                            Z0.w_2.a(family, 0) -> 0
                            Z0.w_2.a(family, 65535) -> 1
                            Z0.w_2.a(family, 1) -> 2
                            Z0.w_2.a(family, 2) -> 3
                            else -> 0
                        }
                        parcel.A(synthesis.toByte())
                    }
                    spanStyle.g?.let { fontFamily ->
                        parcel.A(6.toByte())
                        (parcel.b as Parcel).writeString(fontFamily)
                    }
                    if (!h1.o_2.a(spanStyle.h, h1.o_2.c)) {
                        parcel.A(7.toByte())
                        parcel.C(spanStyle.h)
                    }
                    spanStyle.i?.let { baselineShift ->
                        parcel.A(8.toByte())
                        parcel.B(baselineShift.a)
                    }
                    spanStyle.j?.let { textGeometricTransform ->
                        parcel.A(9.toByte())
                        parcel.B(textGeometricTransform.a)
                        parcel.B(textGeometricTransform.b)
                    }
                    if (!s0.p_2.c(spanStyle.l, s0.p_2.g)) {
                        parcel.A(10.toByte())
                        (parcel.b as Parcel).writeLong(spanStyle.l)
                    }
                    spanStyle.m?.let { textDecoration ->
                        parcel.A(11.toByte())
                        (parcel.b as Parcel).writeInt(textDecoration.a)
                    }
                    spanStyle.n?.let { shadow ->
                        parcel.A(12.toByte())
                        (parcel.b as Parcel).writeLong(shadow.a)
                        val shadowOffset = shadow.b
                        // The packed offset is split into two floats, the high 32 bits first and
                        // the low 32 bits second, each reinterpreted from its raw bits.
                        parcel.B(Float.fromBits((shadowOffset shr 32).toInt()))
                        parcel.B(Float.fromBits((shadowOffset and 0xffffffffL).toInt()))
                        parcel.B(shadow.c)
                    }

                    // Only the bytes written for this range are encoded, and the annotation is
                    // applied from range.b to range.c.
                    val value = Base64.encodeToString((encoder.b as Parcel).marshall(), 0)
                    val annotation = Annotation("androidx.compose.text.SpanStyle", value)
                    s.setSpan(annotation, range.b, range.c, 33)
                }
                text = s
            }
            return q0_2(ClipData.newPlainText("plain text", text))
        }

        // Writes the int 1 and then the object, or only the int 0 for null; readParcelable reads
        // it back in the same order.
        @JvmStatic
        fun writeParcelable(parcel: Parcel, parcelable: Parcelable?) {
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        // The paragraph is built from the text, style, font family resolver and density, and laid
        // out with maxLines and the packed constraints.
        @JvmStatic
        fun createParagraph(
            text: String, style: V0.L_2, constraints: Long, density: h1.c_2, fontFamilyResolver: Z0.n_2,
            spanStyles: xg.u_2?, maxLines: Int, defaults: Int
        ): V0.a_2 {
            val emptySpans = xg.u_2.a
            // When bit 0x20 of defaults is set, the passed spanStyles are ignored and an empty
            // list is used instead.
            val spans = if ((defaults and 0x20) != 0) emptySpans else spanStyles
            return V0.a_2(d1.c_2(text, style, spans, emptySpans, fontFamilyResolver, density), maxLines, 1, constraints)
        }

        // Reads the presence int written by writeParcelable; any nonzero value means an object
        // follows, and 0 gives null without touching the creator.
        @JvmStatic
        fun readParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            return if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
        }

        // Builds the selection from two boundaryAnchor calls, start then end, and passes on the
        // crossed flag taken from layout.f().
        @JvmStatic
        fun toSelection(layout: d6.p_2, adjustment: T.i_2): T.o_2 {
            val crossed = layout.f() == T.j_2.CROSSED
            val info = layout.d as T.m
            return T.o_2(
                boundaryAnchor(info, crossed, true, adjustment),
                boundaryAnchor(info, crossed, false, adjustment),
                crossed
            )
        }

        @JvmStatic
        fun logTask(task: ch.a_2, queue: ch.c_2, message: String) {
            // Logs at fine level: the queue's b, then the message left-justified to 22 characters,
            // then ": " and the task's a.
            ch.d_2.j.fine(queue.b + " " + String.format("%-22s", message) + ": " + task.a)
        }

        // Moves one handle's anchor to its new offset and keeps previous when the offset has not
        // changed.
        @JvmStatic
        fun updateAnchor(layout: d6.p_2, info: T.m, previous: T.n_2): T.n_2 {
            val isStartHandle = layout.b
            val end = info.c
            val start = info.b
            // layout.b picks which side moves; the other side's offset is only used when building
            // the fallback.
            val offset = if (isStartHandle) start else end
            val mode = wg.j_2.NONE
            val lineOfOffset = X4.a_2.P(mode, T.s_2(info, offset))
            val otherOffset = if (isStartHandle) end else start
            val fallback = X4.a_2.P(mode, T.r_2(info, offset, otherOffset, layout, lineOfOffset))
            var result = previous
            // Any previous anchor whose c is not 1L takes the fallback at once, without any line
            // or word checks.
            if (1L != previous.c) {
                result = fallback.value as T.n_2
            } else {
                val previousOffset = info.d
                if (offset != previousOffset) {
                    val textLayout = info.e as V0.I_2
                    val previousLine = textLayout.b.d(previousOffset)
                    // Crossing onto another line than the previous offset's line also takes the
                    // fallback.
                    if ((lineOfOffset.value as Number).toInt() != previousLine) {
                        result = fallback.value as T.n_2
                    } else {
                        val anchorOffset = previous.b
                        val wordRange = textLayout.i(anchorOffset)
                        val status = if (start < end) T.j_2.NOT_CROSSED else if (start > end) T.j_2.CROSSED else T.j_2.COLLAPSED
                        // For a start handle that is not crossed, this holds when the offset moved
                        // left. Example: previous 10 and new 7 gives true, so the word-boundary
                        // test below runs.
                        val shrinking = if (isStartHandle xor (status == T.j_2.CROSSED)) offset < previousOffset else offset > previousOffset
                        // With anchor 12 and a word range of 10 to 15, 12 is at neither end, so
                        // the anchor moves to 7. With anchor 10 the fallback is used instead.
                        if (previousOffset == -1 || offset != previousOffset && shrinking) {
                            // Keep the fallback when the anchor sits on a word boundary
                            if (anchorOffset != (wordRange shr 32).toInt() && anchorOffset != (0xffffffffL and wordRange).toInt()) {
                                result = info.a(offset)
                            } else {
                                result = fallback.value as T.n_2
                            }
                        } else {
                            // Moving the other way, growing by this rule, always anchors at the
                            // exact new offset.
                            result = info.a(offset)
                        }
                    }
                }
            }
            return result
        }

        // Asks adjustment for a packed range around the start or end offset and anchors at one of
        // its two halves.
        @JvmStatic
        fun boundaryAnchor(info: T.m, crossed: Boolean, isStart: Boolean, adjustment: T.i_2): T.n_2 {
            val range = adjustment.a(info, if (isStart) info.b else info.c)
            // Without crossing, the start anchor takes the high 32 bits and the end anchor the low
            // 32 bits; a crossed selection swaps the two.
            val offset: Long = if (crossed xor isStart) {
                range shr 32
            } else {
                0xffffffffL and range
            }
            return info.a(offset.toInt())
        }

        // Returns how many positions the record starting at start spans, counted from start.
        @JvmStatic
        fun recordSize(reader: O8.a_2, start: Int): Int {
            val count = reader.d(start)
            // The walk begins after a header of O8.m.U.a(reader) positions; a count of 0 returns
            // just that header size.
            var position = O8.m.U.a(reader) + start
            for (index in 0 until count) {
                val keySize = O8.m.V.a(reader)
                // Each entry adds W plus V, and adds X only when reader.b(position) holds at the
                // current position.
                position += O8.m.W.a(reader) + keySize + (if (reader.b(position)) O8.m.X.a(reader) else 0)
            }
            return position - start
        }

        // Keeps the anchor's selectable id (c) and takes the direction at offset from the text
        // layout.
        @JvmStatic
        fun anchorAt(anchor: T.n_2, info: T.m, offset: Int): T.n_2 {
            val direction = (info.e as V0.I_2).a(offset)
            val selectableId = anchor.c
            return T.n_2(direction, offset, selectableId)
        }

        // Formats nanoseconds rounded to s, ms or µs, padded to six characters
        @JvmStatic
        fun formatDuration(nanos: Long): String {
            val text: String
            // Negative values round away from zero. For example, -1,500,000,000 gives
            // (-2,000,000,000) / 1,000,000,000 = -2 s.
            if (nanos <= -999500000L) {
                val builder = StringBuilder()
                text = Z.a_2.g((nanos - 500000000) / 1000000000, " s ", builder)
            } else if (nanos <= -999500L) {
                val builder = StringBuilder()
                text = Z.a_2.g((nanos - 500000) / 1000000, " ms", builder)
            } else if (nanos <= 0L) {
                val builder = StringBuilder()
                text = Z.a_2.g((nanos - 500) / 1000, " \u00b5s", builder)
            } else if (nanos < 999500L) {
                val builder = StringBuilder()
                text = Z.a_2.g((nanos + 500) / 1000, " \u00b5s", builder)
            } else if (nanos < 999500000L) {
                val builder = StringBuilder()
                text = Z.a_2.g((nanos + 500000) / 1000000, " ms", builder)
            } else {
                val builder = StringBuilder()
                text = Z.a_2.g((nanos + 500000000) / 1000000000, " s ", builder)
            }
            // Right-aligns the text in six characters; longer text is left as it is.
            return String.format("%6s", text)
        }

        // Prefixes the value's toString, so a null value yields the text "null" at the start.
        @JvmStatic
        fun cannotBeSavedMessage(value: Any?): String {
            return value.toString() +
                " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        // Below API 31 this always reports 0.
        @JvmStatic
        fun getStretchDistance(edge: EdgeEffect): Float {
            if (Build.VERSION.SDK_INT >= 31) return R1.e_2.b(edge)
            return 0f
        }

        // Refuses a future that is not yet done with an IllegalStateException, so callers must
        // check or wait first; a done future is handed to o2.b_2.B.
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getDone(future: Future<*>): Any? {
            if (!future.isDone) {
                throw IllegalStateException(X4.a_2.R("Future was expected to be done: %s", future))
            }
            return o2.b_2.B(future)
        }

        // A non-null value is wrapped with Optional.of.
        @JvmStatic
        fun optionalOf(value: Any?): com.google.common.base.Optional<Any> {
            // Null always maps to the same Optional.absent() instance.
            if (value == null) {
                return com.google.common.base.Optional.absent()
            }
            return com.google.common.base.Optional.of(value)
        }

        // Appends a new entry built from the group, the anchor and three zeros.
        @JvmStatic
        fun addAnchor(group: n1.g_2, anchor: n1.h_2) {
            val entry = n1.d_2(group, anchor, 0, 0, 0)
            // There is no duplicate check, so adding the same anchor twice stores two entries.
            group.a.add(entry)
        }

    }
}
