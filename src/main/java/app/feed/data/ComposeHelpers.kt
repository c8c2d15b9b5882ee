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

abstract class ComposeHelpers {
    abstract fun onError(error: Throwable)

    abstract fun onEvent(event: x4.i_2)

    companion object {
        @JvmField
        var iconVector: y0.f_2? = null

        @JvmField
        var secondIconVector: y0.f_2? = null

        // Cleared once the hidden suppressLayout method turns out to be missing
        @JvmField
        var tryHiddenSuppressLayout = true

        @JvmStatic
        fun stretchEdgeEffect(edge: EdgeEffect, delta: Float, oppositeDelta: Float): Float {
            // From API 31 the call's result is returned. Below that, the call still runs but delta
            // itself is returned.
            if (Build.VERSION.SDK_INT >= 31) return R1.e_2.c(edge, delta, oppositeDelta)
            R1.d_2.a(edge, delta, oppositeDelta)
            return delta
        }

        @JvmStatic
        fun readBytes(stream: InputStream): ByteArray {
            // available() is only an estimate, so it only sizes the buffer, and at least 8192
            // bytes are reserved either way.
            val buffer = ByteArrayOutputStream(Math.max(8192, stream.available()))
            val chunk = ByteArray(8192)
            // read returns -1 only at the end of the stream. A 0-byte read writes nothing and the
            // loop goes on. The stream is left open.
            var read = stream.read(chunk)
            while (read >= 0) {
                buffer.write(chunk, 0, read)
                read = stream.read(chunk)
            }
            return buffer.toByteArray()
        }

        @JvmStatic
        fun rememberSaveable(
            inputs: Array<Any?>, saver: Od.c_2?, init: Kg.a_2, composer: Z.o_2, changed: Int, defaults: Int
        ): Any? {
            var saverToUse = saver
            // Bit 2 of defaults means no saver was passed, so the default saver replaces the
            // argument.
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
            // On the first composition at this slot, a value saved under the key wins over init.
            // Init runs only when nothing was restored.
            if (holder === empty) {
                val saved = registry?.c(key)
                val restored = if (saved != null) (typedSaver.c as Kg.d_2).invoke(saved) else null
                val initial = restored ?: init.invoke()
                holder = i0.b_2(typedSaver, registry, key, initial, inputs)
                composer.h0(holder)
            }
            val saveableHolder = holder as i0.b_2
            // The stored value is reused only when every input equals the remembered one element
            // by element. Otherwise init runs again for this pass.
            if (Arrays.equals(inputs, saveableHolder.e)) {
                value = saveableHolder.d
            }
            // A null stored value also triggers init, so init can run on every recomposition when
            // it yields null.
            if (value == null) {
                value = init.invoke()
            }
            // The registration effect is rebuilt whenever the holder, saver, registry, key, value
            // or inputs change, so the registry always sees the current value.
            val invalid = composer.h(saveableHolder) or
                (((changed and 0x70) xor 0x30) > 32 && composer.h(typedSaver)) or
                composer.h(registry) or composer.f(key) or composer.h(value) or composer.h(inputs)
            var effect = composer.I()
            if (invalid || effect === empty) {
                effect = i0.a_2(saveableHolder, typedSaver, registry, key, value, inputs)
                composer.h0(effect)
            }
            Z.I_2.f(effect as Kg.a_2, composer)
            return value
        }

        @JvmStatic
        fun setSuppressLayout(viewGroup: ViewGroup, suppressLayout: Boolean) {
            when {
                // From API 29 the method is public and is called directly.
                Build.VERSION.SDK_INT >= 29 -> viewGroup.suppressLayout(suppressLayout)
                // Below API 29 the hidden method is tried. After one NoSuchMethodError the flag
                // stays false, and later calls on these versions do nothing.
                tryHiddenSuppressLayout -> {
                    try {
                        viewGroup.suppressLayout(suppressLayout)
                    } catch (_: NoSuchMethodError) {
                        tryHiddenSuppressLayout = false
                    }
                }
            }
        }

        @JvmStatic
        fun toClipEntry(annotatedString: V0.g_2): q0_2 {
            val emptySpans: List<*> = xg.u_2.a
            val spanStyles = annotatedString.c
            val isEmpty = (spanStyles ?: emptySpans).isEmpty()
            var text: CharSequence = annotatedString.b
            // With no span styles the clip holds only the plain characters and no annotations.
            if (!isEmpty) {
                val s = SpannableString(text)
                val encoder = G8.d_2(6, false)
                encoder.b = Parcel.obtain()
                val stylesOrEmpty = spanStyles ?: emptySpans
                for (item in stylesOrEmpty) {
                    val range = item as V0.e_2
                    val spanStyle = range.a as V0.C_2
                    // The parcel is recycled and replaced for every span, so each annotation
                    // encodes only its own style and none of the earlier ones.
                    val parcel = encoder
                    (parcel.b as Parcel).recycle()
                    val obtain = Parcel.obtain()
                    parcel.b = obtain
                    // Each field is written as a tag byte from 1 to 12 followed by its value, only
                    // when it differs from its default or is non-null, and always in this order. A
                    // reader must consume the fields the same way.
                    val p1 = spanStyle.a.b()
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
                        // Writes 1 only for the second style value and 0 for anything else,
                        // including values it does not know.
                        parcel.A(if (Z0.v_2.a(fontStyle.a, 0) || !Z0.v_2.a(fontStyle.a, 1)) 0.toByte() else 1.toByte())
                    }
                    spanStyle.e?.let { fontSynthesis ->
                        parcel.A(5.toByte())
                        val family = fontSynthesis.a
                        // Maps the stored values 0, 65535, 1 and 2 to codes 0 to 3. Any other
                        // value is written as 0, the same code as the first.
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
                        // The offset packs two floats in one long, x in the high 32 bits and y in
                        // the low 32. They are written x first, then y.
                        val shadowOffset = shadow.b
                        parcel.B(Float.fromBits((shadowOffset shr 32).toInt()))
                        parcel.B(Float.fromBits((shadowOffset and 0xffffffffL).toInt()))
                        parcel.B(shadow.c)
                    }

                    // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
                    val value = Base64.encodeToString((encoder.b as Parcel).marshall(), 0)
                    val annotation = Annotation("androidx.compose.text.SpanStyle", value)
                    // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not
                    // extend the annotation.
                    s.setSpan(annotation, range.b, range.c, 33)
                }
                text = s
            }
            return q0_2(ClipData.newPlainText("plain text", text))
        }

        @JvmStatic
        fun writeParcelable(parcel: Parcel, parcelable: Parcelable?) {
            // A leading int marks presence: 1 followed by the object, or 0 alone. readParcelable
            // reads the same layout and treats any non-zero flag as present.
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        @JvmStatic
        fun NowPlayingHeader(
            modifier: l0.p_2, info: NowPlayingInfo, offset: Float, actions: h0.c_2, composer: Z.o_2, changed: Int
        ) {
            composer.Y(1137540465)
            // The dirty mask keeps three bits per parameter, starting at bit 1. For the first
            // parameter 4 means changed and 2 means same, and each later parameter shifts this by
            // three (32/16, 256/128, 2048/1024).
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(info) else composer.h(info)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.c(offset)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(actions)) 2048 else 1024)
            }
            // 0x493 selects bit 0 plus one "same" bit per parameter. 1170 (0x492) means all four
            // parameters are the same and no forced pass is asked for, so the body can be skipped.
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.Q()
            } else {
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
                // The composite key is written only when the node is new or its stored key
                // differs.
                if (composer.O || composer.I() != columnKey) {
                    n1.n_2.q(columnKey, composer, columnKey, setCompositeKey)
                }
                val setModifier = K0.j_2.d
                Z.c_2.i(setModifier, composer, columnModifier)
                val base = l0.m.a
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
                val offsetModifier = com.bumptech.glide.d_2.k(fillMaxSize, offset)
                val shape = (composer.j(K1_2.a) as J1_2).d
                val artworkModifier = ModifierExtensions.shapedBackground(offsetModifier, HeaderTokens.artworkBackground, shape)
                var headline: String? = info.headline
                HeadlineCard(artworkModifier, headline, null, composer, 0)
                composer.W(-1253665958)
                val showIndicator = info.showIndicator
                val isExpanded = info.isExpanded
                // The playing indicator is drawn over the artwork only when both flags hold.
                if (showIndicator && isExpanded) {
                    val mode = PlayerMode.FullPlayer
                    Indicators.PlayingIndicator(fillMaxSize, composer, 54)
                }
                composer.p(false)
                // (dirty shr 9) and 0xe moves the bits of actions from positions 10 to 12 down to
                // 1 to 3, the slot of the callee's first parameter.
                A.A_2.o((dirty shr 9) and 0xe, actions, composer, true)
                val dimensionsLocal = DimensLocals.LocalDimensions
                val startPadding = (composer.j(dimensionsLocal) as Dimensions).screenPadding
                val rowModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.a_2.n(
                            base, 0.0f, (composer.j(dimensionsLocal) as Dimensions).spacing.value / 2 + startPadding, 0.0f, 0.0f, 13
                        ),
                        (composer.j(dimensionsLocal) as Dimensions).headerHeight.value, 0.0f, 2
                    ),
                    1.0f
                )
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
                    headline = info.collapsedHeadline
                }
                // This headline may be the collapsed one. The card above always got info.headline,
                // because it was drawn before the swap.
                AnimatedHeadline(headline, composer, 0)
                TrackTexts(info.title, info.subtitle, info.description, composer, 6)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart lambda re-runs this function with the same arguments and the
                // original changed flags.
                scope.updateScope(HeaderRestartLambda(modifier, info, offset, actions, changed))
            }
        }

        @JvmStatic
        fun SuccessContent(
            state: B.o_2, onClick: Kg.a_2, modifier: l0.p_2?, style: C.h_2, composer: Z.o_2, changed: Int
        ) {
            composer.Y(645832757)
            val dirtyStart = if ((changed and 6) == 0) (if (composer.f(state)) 4 else 2) or changed else changed
            var dirty = (if ((changed and 0x30) == 0) dirtyStart or (if (composer.h(onClick)) 32 else 16) else dirtyStart) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(style)) 2048 else 1024)
            }
            val usedModifier: l0.p_2?
            if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
                val base = l0.m.a
                val value = (state.a as I0_2).value as B.n_2
                // For any state other than B.m nothing is drawn. The function registers its
                // restart and returns, so it recomposes when the state changes.
                if (value !is B.m) {
                    val scope = composer.r()
                    if (scope != null) {
                        scope.updateScope(B.a_2(state, onClick, base, style, changed, 0))
                    }
                    return
                }
                val valueChanged = composer.f(value)
                var content = composer.I()
                // The content object is rebuilt only when the state's value changes by equality,
                // not on every recomposition.
                if (valueChanged || content === Z.l_2.a) {
                    content = B.h_2(X4.a_2.X(value.a))
                    composer.h0(content)
                }
                // dirty and 0x1ff0 forwards the bits of the second to fourth parameters, which
                // keep the same positions in the callee.
                B.v_2.d(content as B.h_2, onClick, base, style, composer, dirty and 0x1ff0)
                usedModifier = base
            } else {
                composer.Q()
                // When the body is skipped, the caller's modifier is kept so the restart repeats
                // the same call.
                usedModifier = modifier
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope(B.a_2(state, onClick, usedModifier, style, changed, 1))
            }
        }

        @JvmStatic
        fun ClickableSuccessContent(
            state: B.o_2, onClick: Kg.a_2, style: C.h_2, modifier: l0.p_2?, clickable: Boolean,
            onLongClick: Kg.a_2, overlay: h0.c_2, composer: Z.o_2, changed: Int
        ) {
            composer.Y(1969259374)
            var dirtyStart = if ((changed and 6) == 0) (if (composer.f(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirtyStart = dirtyStart or (if (composer.h(onClick)) 32 else 16)
            }
            var dirty = (if ((changed and 0x180) == 0) dirtyStart or (if (composer.h(style)) 256 else 128) else dirtyStart) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(clickable)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onLongClick)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.h(overlay)) 1048576 else 524288)
            }
            val usedModifier: l0.p_2?
            if (composer.N(dirty and 1, (0x92493 and dirty) != 599186)) {
                val base = l0.m.a
                val gestureModifier: l0.p_2
                if (clickable) {
                    composer.W(1021907653)
                    // The handler is rebuilt when state is marked changed (4 in the first slot) or
                    // onLongClick is marked changed (131072 in the sixth slot).
                    val invalid = ((dirty and 0xe) == 4) or ((0x70000 and dirty) == 131072)
                    var handler = composer.I()
                    if (invalid || handler === Z.l_2.a) {
                        handler = A.y_2(4, onLongClick, state)
                        composer.h0(handler)
                    }
                    val onTap = handler as Kg.d_2
                    gestureModifier = E0.E_2.a(base, B.g_2.a, B.e_2(0, onTap))
                    composer.p(false)
                } else {
                    composer.W(1022064513)
                    composer.p(false)
                    gestureModifier = base
                }
                val boxPolicy = G.r_2.d(l0.c_2.a, true)
                val boxKey = composer.P
                val boxLocals = composer.l()
                val boxModifier = l0.a_2.d(composer, gestureModifier)
                val constructor = K0.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.k(constructor)
                } else {
                    composer.k0()
                }
                Z.c_2.i(K0.j_2.g, composer, boxPolicy)
                Z.c_2.i(K0.j_2.f, composer, boxLocals)
                val setCompositeKey = K0.j_2.i
                if (composer.O || composer.I() != boxKey) {
                    n1.n_2.q(boxKey, composer, boxKey, setCompositeKey)
                }
                Z.c_2.i(K0.j_2.d, composer, boxModifier)
                // The overlay is placed before the content, so the content is drawn above it in
                // the box. (dirty shr 18) and 0xe moves the overlay's bits from 19 to 21 down to 1
                // to 3.
                overlay.invoke(composer, Integer.valueOf((dirty shr 18) and 0xe))
                // Keeps the state and onClick bits (0x7e) and shifts the style bits from 7 to 9 up
                // to 10 to 12, their slot in SuccessContent. The modifier slot is left clear
                // because null is passed.
                SuccessContent(state, onClick, null, style, composer, (dirty and 0x7e) or ((dirty shl 3) and 0x1c00))
                composer.p(true)
                usedModifier = base
            } else {
                composer.Q()
                usedModifier = modifier
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope(B.b_2(state, onClick, style, usedModifier, clickable, onLongClick, overlay, changed))
            }
        }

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
                val spec = z.e_2.q(200.0f, 5, null)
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
        fun MessageBanner(type: BannerType, message: String, composer: Z.o_2, changed: Int) {
            composer.Y(1275916704)
            val dirty = if ((changed and 6) == 0) (if (composer.h(type)) 4 else 2) or changed else changed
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
                        // An infinite x end makes the horizontal gradient reach the far edge of
                        // the drawn area, whatever size is measured.
                        val end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or
                            (0.0f.toRawBits().toLong() and 0xffffffffL)
                        s0.x_2(colors, null, start, end, 0)
                    }
                    // Plain banners get no gradient, only the solid background chosen below.
                    PlainBanner -> null
                    else -> throw NoWhenBranchMatchedException()
                }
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

        @JvmStatic
        fun AnimatedHeadline(text: String?, composer: Z.o_2, changed: Int) {
            composer.Y(697845077)
            if ((((if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed) and 3) == 2) &&
                composer.x()
            ) {
                composer.Q()
            } else {
                // Null and empty text both hide the content, which then leaves through the exit
                // transition.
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
                scope.updateScope(FadeRestartLambda(text, changed, 1))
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
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.f(painter) else composer.h(painter)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // The padding slot is always marked as same, so a new startPadding alone does not
                // force the row to redraw.
                dirty = dirty or 0x2000
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onItemClick)) 131072 else 65536)
            }
            var padding = startPadding
            if ((0x12493 and dirty) == 74898 && composer.x()) {
                composer.Q()
            } else {
                composer.S()
                val rowDirty: Int
                // Only on the path that keeps defaults does the incoming startPadding survive.
                // Otherwise it is replaced by the local screen padding.
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.Q()
                    rowDirty = dirty and 0xe000.inv()
                } else {
                    padding = (composer.j(DimensLocals.LocalDimensions) as Dimensions).screenPadding.value
                    rowDirty = dirty and 0xe000.inv()
                }
                composer.q()
                val loading = painter.b().a is K3.H_2
                val empty = Z.l_2.a
                val pulse: Any
                // While the painter is loading, the value pulses from 0.1 to 0.3 over 1000 ms and
                // reverses. Otherwise it is a fixed 0.1 remembered once.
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
                    item.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 65534
                )
                composer.W(392486348)
                // The badge needs both the caller's flag and the item's own flag.
                if (showBadge && item.hasBadge) {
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
                val contentPadding = androidx.compose.foundation.layout.a_2.a(2, padding)
                val rowArrangement = G.k_2.g((composer.j(dimensionsLocal) as Dimensions).spacing.value)
                composer.W(1597652505)
                val painterChanged = !((rowDirty and 0x380) != 256 && ((rowDirty and 0x200) == 0 || !composer.h(painter)))
                // The item content is rebuilt when the pulse, the painter or onItemClick (131072
                // in the sixth slot) changes.
                val invalid = composer.f(pulse) or painterChanged or ((0x70000 and rowDirty) == 131072)
                var clickHandler = composer.I()
                if (invalid || clickHandler === empty) {
                    clickHandler = ItemClickLambda(painter, pulse, onItemClick, 3)
                    composer.h0(clickHandler)
                }
                val itemContent = clickHandler as Kg.d_2
                composer.p(false)
                a.b_2.j(
                    null, null, contentPadding, false, rowArrangement, null, null, enabled, null, itemContent, composer,
                    (rowDirty shl 12) and 0x1c00000, 363
                )
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart receives the resolved padding, not the original argument.
                scope.updateScope(ItemRowRestartLambda(item, showBadge, painter, enabled, padding, onItemClick, changed))
            }
        }

        @JvmStatic
        fun createParagraph(
            text: String, style: V0.L_2, constraints: Long, density: h1.c_2, fontFamilyResolver: Z0.n_2,
            spanStyles: xg.u_2?, maxLines: Int, defaults: Int
        ): V0.a_2 {
            val emptySpans = xg.u_2.a
            // Bit 0x20 of defaults means no span styles were passed, and an empty list is used
            // instead.
            val spans = if ((defaults and 0x20) != 0) emptySpans else spanStyles
            return V0.a_2(d1.c_2(text, style, spans, emptySpans, fontFamilyResolver, density), maxLines, 1, constraints)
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
        fun readParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            // Must match writeParcelable: the flag int is consumed before the creator reads the
            // body.
            return if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
        }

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
            // The message is left-aligned in 22 characters so the colons line up; longer messages
            // push the colon right. It is logged at FINE, so it shows only when that level is
            // enabled.
            ch.d_2.j.fine(queue.b + " " + String.format("%-22s", message) + ": " + task.a)
        }

        @JvmStatic
        fun updateAnchor(layout: d6.p_2, info: T.m, previous: T.n_2): T.n_2 {
            val isStartHandle = layout.b
            val end = info.c
            val start = info.b
            val offset = if (isStartHandle) start else end
            val mode = wg.j_2.NONE
            val lineOfOffset = X4.a_2.P(mode, T.s_2(info, offset))
            val otherOffset = if (isStartHandle) end else start
            val fallback = X4.a_2.P(mode, T.r_2(info, offset, otherOffset, layout, lineOfOffset))
            var result = previous
            // An anchor whose selectable id is not 1 is replaced by the fallback outright.
            if (1L != previous.c) {
                result = fallback.value as T.n_2
            } else {
                val previousOffset = info.d
                // If the handle offset has not moved, the previous anchor is returned as it is.
                if (offset != previousOffset) {
                    val textLayout = info.e as V0.I_2
                    val previousLine = textLayout.b.d(previousOffset)
                    // Moving to another line drops the previous anchor in favour of the fallback.
                    if ((lineOfOffset.value as Number).toInt() != previousLine) {
                        result = fallback.value as T.n_2
                    } else {
                        val anchorOffset = previous.b
                        val wordRange = textLayout.i(anchorOffset)
                        val status = if (start < end) T.j_2.NOT_CROSSED else if (start > end) T.j_2.CROSSED else T.j_2.COLLAPSED
                        // The handle counts as shrinking when it moves back toward the other end.
                        // A crossed selection flips which direction that is.
                        val shrinking = if (isStartHandle xor (status == T.j_2.CROSSED)) offset < previousOffset else offset > previousOffset
                        if (previousOffset == -1 || offset != previousOffset && shrinking) {
                            // Keep the fallback when the anchor sits on a word boundary
                            if (anchorOffset != (wordRange shr 32).toInt() && anchorOffset != (0xffffffffL and wordRange).toInt()) {
                                result = info.a(offset)
                            } else {
                                result = fallback.value as T.n_2
                            }
                        } else {
                            // A growing selection anchors exactly at the new offset.
                            result = info.a(offset)
                        }
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun boundaryAnchor(info: T.m, crossed: Boolean, isStart: Boolean, adjustment: T.i_2): T.n_2 {
            val range = adjustment.a(info, if (isStart) info.b else info.c)
            // The range packs its start in the high 32 bits and its end in the low 32. A start
            // handle on an uncrossed selection takes the high half, and crossing swaps which half
            // each end takes.
            val offset: Long = if (crossed xor isStart) {
                range shr 32
            } else {
                0xffffffffL and range
            }
            return info.a(offset.toInt())
        }

        @JvmStatic
        fun recordSize(reader: O8.a_2, start: Int): Int {
            val count = reader.d(start)
            // Returns the length from start to the end of the last entry. Each entry adds its
            // fixed parts, plus an optional part when the flag at the current position is set.
            var position = O8.m.U.a(reader) + start
            for (index in 0 until count) {
                val keySize = O8.m.V.a(reader)
                position += O8.m.W.a(reader) + keySize + (if (reader.b(position)) O8.m.X.a(reader) else 0)
            }
            return position - start
        }

        @JvmStatic
        fun anchorAt(anchor: T.n_2, info: T.m, offset: Int): T.n_2 {
            // Keeps the selectable id of the given anchor; only direction and offset change.
            val direction = (info.e as V0.I_2).a(offset)
            val selectableId = anchor.c
            return T.n_2(direction, offset, selectableId)
        }

        @JvmStatic
        fun navigateToAuthStart(navController: I3.B_2) {
            var route = "authWelcome"
            // If navController.f() throws IllegalArgumentException the welcome route is kept;
            // otherwise the login-with-code route is used.
            try {
                navController.f()
                route = "loginWithCode"
            } catch (e: IllegalArgumentException) {
                // stays on the welcome route
            }
            I3.B_2.o(navController, route, true)
        }

        // Formats nanoseconds rounded to s, ms or µs, padded to six characters
        @JvmStatic
        fun formatDuration(nanos: Long): String {
            val text: String
            // Each branch adds or subtracts half a unit before the truncating division, so results
            // round half away from zero for both signs. Example: 1_234_567 ns takes the ms branch,
            // and (1_234_567 + 500_000) / 1_000_000 = 1, which gives "1 ms" before padding.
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
                // " s " carries a trailing space so every suffix is three characters long and the
                // numbers line up after padding.
                text = Z.a_2.g((nanos + 500000000) / 1000000000, " s ", builder)
            }
            // Right-aligns the text in six characters. Longer text is not cut, so very large
            // values widen the column.
            return String.format("%6s", text)
        }

        @JvmStatic
        fun cannotBeSavedMessage(value: Any?): String {
            return value.toString() +
                " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        @JvmStatic
        fun getStretchDistance(edge: EdgeEffect): Float {
            // Below API 31 the distance is always 0.
            if (Build.VERSION.SDK_INT >= 31) return R1.e_2.b(edge)
            return 0f
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getDone(future: Future<*>): Any? {
            // An unfinished future is refused with IllegalStateException, so this never waits for
            // a result.
            if (!future.isDone) {
                throw IllegalStateException(X4.a_2.R("Future was expected to be done: %s", future))
            }
            return o2.b_2.B(future)
        }

        @JvmStatic
        fun optionalOf(value: Any?): com.google.common.base.Optional<Any> {
            // Null always maps to the same Optional.absent() instance.
            if (value == null) {
                return com.google.common.base.Optional.absent()
            }
            return com.google.common.base.Optional.of(value)
        }

        @JvmStatic
        fun addAnchor(group: n1.g_2, anchor: n1.h_2) {
            val entry = n1.d_2(group, anchor, 0, 0, 0)
            group.a.add(entry)
        }

        @JvmStatic
        fun navigateToAuthGraph(navController: I3.B_2) {
            navController.l("authGraph", AuthNavLambda(1))
        }

    }
}
