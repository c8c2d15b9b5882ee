/*
 * Holds stateless helpers for drawables, argument checks, text-field selections, reflective view
 * setters, small array and JSON utilities, and several composable layouts for a details header and
 * a country list item. The only shared state is four nullable cache fields, which nothing here
 * reads or writes. Each composable works out a dirty bitmask from its arguments and skips its body
 * when every slot reports unchanged. It then registers a restart lambda that calls itself again
 * with bit 0 set. detailsHeader picks either expandedDetails or actionButtonRow from the
 * window-size local. applyViewProperty packs colours through clampToByteRange, and getJsonInt
 * reports failures through logWarning.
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
import androidx.constraintlayout.widget.b
import androidx.constraintlayout.widget.c

object UiHelper {
    // Cache of the music-service toast's Deezer icon (ComposeLambda 11).
    @JvmField
    var toastDeezer: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmField
    var firstCachedVector: y0.f_2? = null

    @JvmField
    var secondCachedVector: y0.f_2? = null

    @JvmField
    var thirdCachedVector: y0.f_2? = null

    /**
     * Stacks drawable2 centred on top of the receiver in a two-layer LayerDrawable, resizing the
     * top layer so it never exceeds the receiver's intrinsic box.
     */
    @JvmStatic
    fun Drawable?.overlayDrawable(drawable2: Drawable?): Drawable? {
        // If either side is null, the other is returned as is and no LayerDrawable is built; if
        // both are null the result is null.
        if (this == null) {
            return drawable2
        }
        if (drawable2 == null) {
            return this
        }
        // Layer 0 is the receiver (the background) and layer 1 is drawable2; the size and gravity
        // calls below address index 1.
        val layerDrawable = LayerDrawable(arrayOf(this, drawable2))
        // The overlay keeps its own size when it fits, otherwise it is scaled down keeping its aspect ratio
        val targetSize: Pair<Int, Int> =
            if (drawable2.getIntrinsicWidth() != -1 && drawable2.getIntrinsicHeight() != -1) {
                // The overlay keeps its own intrinsic size only when both of its dimensions fit
                // inside the receiver's, e.g. 40x40 on a 100x50 base stays 40x40.
                if (drawable2.getIntrinsicWidth() <= getIntrinsicWidth() && drawable2.getIntrinsicHeight() <= getIntrinsicHeight()) {
                    Pair(
                        Integer.valueOf(drawable2.getIntrinsicWidth()),
                        Integer.valueOf(drawable2.getIntrinsicHeight())
                    )
                } else {
                    // Aspect ratios as width/height; despite the names, intrinsicWidth is the
                    // overlay's ratio and intrinsicWidth2 is the base's.
                    val intrinsicWidth: Float =
                        drawable2.getIntrinsicWidth().toFloat() / drawable2.getIntrinsicHeight()
                    val intrinsicWidth2: Float =
                        getIntrinsicWidth().toFloat() / getIntrinsicHeight()
                    // A wider (or equal) overlay is fitted to the base width, a taller one to the
                    // base height. Example: base 100x50 (ratio 2), overlay 200x50 (ratio 4) gives
                    // 100x25; overlay 50x200 (ratio 0.25) gives 12x50 after truncation.
                    if (intrinsicWidth >= intrinsicWidth2) {
                        Pair(
                            Integer.valueOf(getIntrinsicWidth()),
                            Integer.valueOf((getIntrinsicWidth() / intrinsicWidth).toInt())
                        )
                    } else {
                        Pair(
                            Integer.valueOf(
                                (getIntrinsicHeight() * intrinsicWidth).toInt()
                            ), Integer.valueOf(getIntrinsicHeight())
                        )
                    }
                }
            } else {
                // An overlay that reports -1 for either intrinsic dimension takes the receiver's
                // full intrinsic size instead.
                Pair(
                    Integer.valueOf(getIntrinsicWidth()),
                    Integer.valueOf(getIntrinsicHeight())
                )
            }
        layerDrawable.setLayerSize(
            1,
            targetSize.first,
            targetSize.second
        )
        // 17 is Gravity.CENTER (CENTER_HORIZONTAL | CENTER_VERTICAL), so the resized overlay sits
        // in the middle of the base.
        layerDrawable.setLayerGravity(1, 17)
        return layerDrawable
    }

    /**
     * Accepts toIndex equal to size, which suits exclusive upper bounds; only toIndex > size
     * throws.
     */
    @JvmStatic
    fun checkToIndex(toIndex: Int, size: Int) {
        if (toIndex <= size) {
            return
        }
        throw IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").")
    }

    /**
     * Applies a tint list and an optional blend mode to a mutated copy of the receiver; with no
     * tint list, the receiver comes back untouched and mode is ignored.
     */
    @JvmStatic
    fun Drawable?.tintDrawable(
        colorStateList: ColorStateList?,
        mode: PorterDuff.Mode?
    ): Drawable? {
        if (this == null) {
            return null
        }
        return if (colorStateList != null) {
            // mutate() keeps the tint from leaking into other drawables that share the same
            // constant state.
            val mutate = this.mutate()
            mutate.setTintList(colorStateList)
            // A null mode leaves the drawable's existing tint mode in place; only the tint list is
            // set.
            if (mode != null) {
                E1.a_2.i(mutate, mode)
            }
            mutate
        } else {
            this
        }
    }

    /**
     * Lists the services that answer the ad-identifier provider action, restricted by
     * MATCH_SYSTEM_ONLY to components of system apps.
     */
    @JvmStatic
    fun queryAdIdServices(packageManager: PackageManager): List<ServiceInfo> {
        val componentInfoResolves = packageManager.queryIntentServices(
            Intent("androidx.ads.identifier.provider.GET_AD_ID"),
            PackageManager.MATCH_SYSTEM_ONLY
        )
        // A null or empty query result gives an immutable empty list; otherwise a new mutable list
        // holds each match's serviceInfo in the order the package manager returned them.
        return if (componentInfoResolves == null || componentInfoResolves.isEmpty()) {
            emptyList<ServiceInfo>()
        } else ArrayList<ServiceInfo>()
            .apply {
                for (resolveInfo in componentInfoResolves) {
                    add(resolveInfo.serviceInfo)
                }
            }
    }

    /**
     * Returns a state set that contains android.R.attr.state_checked, reusing, filling or growing
     * the array as needed.
     */
    @JvmStatic
    fun addCheckedState(iArr: IntArray): IntArray {
        // A zero entry is a free slot that can take the checked state
        for (index in iArr.indices) {
            // Scanning stops at the first entry that is either the checked state or zero, so only
            // the earliest such slot matters.
            val state = iArr[index]
            // Already checked: the input array itself is returned, not a copy.
            if (state == android.R.attr.state_checked) {
                return iArr
            }
            // The first zero slot is filled in a clone, so the caller's array is not modified;
            // e.g. [a, 0, b] becomes [a, checked, b].
            if (state == 0) {
                val newState = iArr.clone()
                newState[index] = android.R.attr.state_checked
                return newState
            }
        }
        // No checked state and no zero slot: the array grows by one with checked appended, e.g.
        // [a, b] becomes [a, b, checked].
        val newStates = iArr.copyOf(iArr.size + 1)
        newStates[iArr.size] = android.R.attr.state_checked
        return newStates
    }

    /**
     * Returns the slice of text field a between the two bounds that V0.K_2.e and V0.K_2.d derive
     * from b.
     */
    @JvmStatic
    fun a1.w_2.getSelectedText(): V0.g_2 {
        val text = this.a
        return text.subSequence(V0.K_2.e(this.b), V0.K_2.d(this.b))
    }

    /**
     * Returns up to length characters starting at the upper bound derived from b; the end is
     * clamped to the length of a.b.
     */
    @JvmStatic
    fun a1.w_2.getTextAfter(length: Int): V0.g_2 {
        val text = this.a
        // Example: upper bound 5, length 10, text length 8 gives the slice 5..8, i.e. three
        // characters.
        return text.subSequence(
            V0.K_2.d(this.b),
            minOf(V0.K_2.d(this.b) + length, this.a.b.length)
        )
    }

    /**
     * Returns up to length characters ending at the lower bound derived from b; the start is
     * clamped at 0.
     */
    @JvmStatic
    fun a1.w_2.getTextBefore(length: Int): V0.g_2 {
        val text = this.a
        // Example: lower bound 3, length 5 gives the slice 0..3 rather than a negative start.
        return text.subSequence(maxOf(0, V0.K_2.e(this.b) - length), V0.K_2.e(this.b))
    }

    /**
     * Builds "<class text>:<qualifier.a>:<scopeQualifier>"; a null qualifier leaves the middle
     * empty, e.g. "X::S", and scopeQualifier enters through its toString().
     */
    @JvmStatic
    fun createQualifiedKey(clazz: Rg.d_2<*>, qualifier: Th.a_2?, scopeQualifier: Th.a_2): String =
        Wh.a_2.a(clazz) + ":" + (if (qualifier != null) qualifier.a else "") + ":" + scopeQualifier

    /**
     * Returns the 5-bit field starting at bit offset, always in 0..31; e.g. value 0b1011000 with
     * offset 3 gives 0b1011 = 11.
     */
    @JvmStatic
    fun extractBits(value: Int, offset: Int): Int {
        return value shr offset and 0x1f
    }

    /**
     * Pushes an interpolated value onto a view by calling its public setter "set" + spline.b
     * through reflection; the argument type is picked from spline.c.
     */
    @JvmStatic
    fun applyViewProperty(
        spline: androidx.constraintlayout.widget.a_2,
        view: View,
        values: FloatArray
    ) {
        // getMethod looks up public methods, including inherited ones, on the view's runtime
        // class, so the setter must be public and match the exact parameter type.
        val viewClass: Class<*> = view.javaClass
        val methodName = "set" + spline.b
        try {
            // Only cases 0 to 6 act; any other result falls through and nothing is set or logged.
            when (V.j2_2.e(spline.c)) {
                // Case 0 truncates values[0] toward zero before passing it to an int setter, e.g.
                // 2.9 becomes 2.
                0 -> {
                    val method: Method = viewClass.getMethod(methodName, Int::class.javaPrimitiveType)
                    val args = arrayOfNulls<Any>(1)
                    args[0] = values[0].toInt()
                    method.invoke(view, *args)
                }

                1 -> {
                    val method: Method = viewClass.getMethod(methodName, Float::class.javaPrimitiveType)
                    val args = arrayOfNulls<Any>(1)
                    args[0] = values[0]
                    method.invoke(view, *args)
                }

                // Case 2 reads values[0..2] as red, green, blue and values[3] as alpha, so values
                // must hold at least four entries.
                2 -> {
                    val method: Method = viewClass.getMethod(methodName, Int::class.javaPrimitiveType)
                    val args = arrayOfNulls<Any>(1)
                    // Gamma-encodes the linear components and packs them as ARGB
                    val red = clampToByteRange((Math.pow(values[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                    // Example: a component of 0.5 becomes 0.5^0.4545 ≈ 0.73, times 255 ≈ 186;
                    // clampToByteRange keeps results above 1.0 at 255.
                    val green = clampToByteRange((Math.pow(values[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                    val blue = clampToByteRange((Math.pow(values[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                    // Alpha is scaled linearly without the gamma step and goes into bits 24-31;
                    // e.g. alpha 1.0 with RGB 186 gives 0xFFBABABA.
                    args[0] = (red shl 16) or (clampToByteRange((values[3] * 255.0f).toInt()) shl 24) or (green shl 8) or blue
                    method.invoke(view, *args)
                }

                // Case 3 builds the same ARGB value as case 2 but wraps it in a ColorDrawable for
                // a setter that takes a Drawable.
                3 -> {
                    val method: Method = viewClass.getMethod(methodName, Drawable::class.java)
                    val red = clampToByteRange((Math.pow(values[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                    val green = clampToByteRange((Math.pow(values[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                    val blue = clampToByteRange((Math.pow(values[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                    val argb = (red shl 16) or (clampToByteRange((values[3] * 255.0f).toInt()) shl 24) or (green shl 8) or blue
                    val args = arrayOfNulls<Any>(1)
                    val drawable = ColorDrawable()
                    args[0] = drawable
                    drawable.setColor(argb)
                    method.invoke(view, *args)
                }

                // This exception is not among the three caught below, so it reaches the caller.
                4 -> throw RuntimeException("unable to interpolate strings " + spline.b)

                // Case 5 turns the value into a boolean with a 0.5 threshold: 0.5 itself gives
                // false, 0.51 gives true.
                5 -> {
                    val method: Method = viewClass.getMethod(methodName, Boolean::class.javaPrimitiveType)
                    val args = arrayOfNulls<Any>(1)
                    val option2: Boolean = values[0] > 0.5f
                    args[0] = option2
                    method.invoke(view, *args)
                }

                6 -> {
                    val method: Method = viewClass.getMethod(methodName, Float::class.javaPrimitiveType)
                    val args = arrayOfNulls<Any>(1)
                    args[0] = values[0]
                    method.invoke(view, *args)
                }
            }
        } catch (e: NoSuchMethodException) {
            // A missing setter or an inaccessible one is logged under "CustomSupport" and the view
            // is left unchanged; the call does not rethrow.
            Log.e(
                "CustomSupport",
                "no method " + methodName + " on View \"" + yh.b_2.v(view) + "\""
            )
            e.printStackTrace()
        } catch (e2: IllegalAccessException) {
            Log.e(
                "CustomSupport",
                "cannot access method " + methodName + " on View \"" + yh.b_2.v(view) + "\""
            )
            e2.printStackTrace()
        } catch (e3: InvocationTargetException) {
            // An exception thrown inside the setter itself only has its stack trace printed.
            e3.printStackTrace()
        }
    }

    /**
     * Throws IllegalArgumentException carrying the given text as its message when condition is
     * false.
     */
    @JvmStatic
    fun checkArgument(required: String, condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException(required)
        }
    }

    /**
     * Zero passes; only negative values throw, and the exception has no message.
     */
    @JvmStatic
    fun checkNonNegative(n: Int) {
        if (n < 0) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Throws NullPointerException with message, which may itself be null, when value is null.
     */
    @JvmStatic
    fun requireNonNullWithMessage(value: Any?, message: String?) {
        if (value == null) {
            throw NullPointerException(message)
        }
    }

    /**
     * Sets the outline from a path according to the API level, so that older platforms never
     * receive a path they cannot take.
     */
    @JvmStatic
    fun Outline.setOutlinePath(path: Path) {
        // From API 30 setPath accepts any path shape.
        if (Build.VERSION.SDK_INT >= 30) {
            setPath(path)
        } else if (Build.VERSION.SDK_INT >= 29) {
            // On API 29 any IllegalArgumentException from setConvexPath is swallowed, leaving the
            // outline as it was.
            try {
                setConvexPath(path)
            } catch (ignored: IllegalArgumentException) {
            }
        } else if (path.isConvex) {
            // Below API 29 a non-convex path is skipped entirely, so the outline keeps its
            // previous shape.
            setConvexPath(path)
        }
    }

    /**
     * Composes a full-width column holding an optional text line and a row of two buttons,
     * onPositiveClick's button built with iconOnLeft and onNegativeClick's with enabled.
     */
    @JvmStatic
    fun actionButtonRow(
        enabled: Boolean,
        text: String,
        iconOnLeft: Boolean,
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit,
        composer: Z.o_2,
        changed: Int
    ) {
        composer.Y(-1817887249)
        var dirty: Int
        // Each parameter owns a 3-bit slot in changed: enabled bits 1-3, text 4-6, iconOnLeft 7-9,
        // onPositiveClick 10-12, onNegativeClick 13-15. A slot left at 0 is filled with 4 or 2,
        // chosen by the composer call on that argument.
        if ((changed and 6) == 0) {
            dirty = (if (composer.g(enabled)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(text)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(iconOnLeft)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.h(onPositiveClick)) 2048 else 1024)
        }
        val dirty2 =
            if ((changed and 0x6000) == 0) dirty or (if (composer.h(onNegativeClick)) 16384 else 8192) else dirty
        // 0x2493 keeps bit 0 and the 2-bit of all five slots; equality with 9362 (0x2492) needs
        // every slot to hold the 2 value and bit 0 clear, and only then, with composer.x() true,
        // is the body skipped.
        if ((dirty2 and 0x2493) == 9362 && composer.x()) {
            composer.Q()
        } else {
            // l0.m.a serves as the starting modifier for every child here; only the outer column
            // is made full-width.
            val modifier = l0.m.a
            val fillWidthModifier = androidx.compose.foundation.layout.c_2.o(modifier)
            val dimensionsLocal: Z.U0_2 = ThemeLocals.LocalDimensions
            // Column spacing comes from the theme's Dimensions local, so changing spacingMedium in
            // the theme respaces this layout.
            val columnSpacing = (composer.j(dimensionsLocal) as Dimensions).spacingMedium.value
            val columnPolicy: G.A_2 =
                G.y_2.a(G.h_2(columnSpacing, false, G.j_2(2, 2)), l0.c_2.w, composer, 0)
            val columnHash = composer.P
            val columnLocals: Z.e0_2 = composer.l()
            val columnModifier = l0.a_2.d(composer, fillWidthModifier)
            val nodeConstructor: K0.i_2 = K0.j_2.b
            composer.a0()
            // The node setup below repeats for each layout node in this file: measure policy,
            // locals, composite hash, then modifier, all applied through Z.c_2.i.
            if (composer.O) {
                composer.k(nodeConstructor)
            } else {
                composer.k0()
            }
            val setMeasurePolicy: K0.h_2 = K0.j_2.g
            Z.c_2.i(setMeasurePolicy, composer, columnPolicy)
            val setLocals: K0.h_2 = K0.j_2.f
            Z.c_2.i(setLocals, composer, columnLocals)
            val setCompositeHash: K0.h_2 = K0.j_2.i
            // n1.n_2.q runs when composer.O is set or when composer.I() differs from the hash read
            // before the node was started.
            if (composer.O || composer.I() != columnHash) {
                n1.n_2.q(columnHash, composer, columnHash, setCompositeHash)
            }
            val setModifier: K0.h_2 = K0.j_2.d
            Z.c_2.i(setModifier, composer, columnModifier)
            composer.W(1799825934)
            // An empty text adds no text node, so the column then holds only the button row.
            if (text.length > 0) {
                val textModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                // The weight is the constant 1.0, so this guard never fires; a different weight
                // must stay above zero.
                if (!(1.0f > 0.0)) {
                    H.a_2.a("invalid weight; must be greater than zero")
                }
                // The text gets weight 1 with fill set to false, so it may take less than its
                // share of space.
                val weightedModifier =
                    textModifier.e(LayoutWeightElement(com.bumptech.glide.c_2.j(1.0f, Float.MAX_VALUE), false))
                val textStyle: V0.L_2 = (composer.j(V.T2_2.a) as V.S2_2).l
                // (dirty2 shr 3) and 0xe moves text's slot from bits 4-6 down to bits 1-3, where
                // the text call reads its first argument's state.
                V.L2_2.b(
                    text, weightedModifier, s0.p_2.b((composer.j(V.P_2.a) as V.N_2).o, 0.7f), 0L, null, null, null,
                    0L, null, null, 0L, 2, false, 0, 0, null, textStyle, composer, (dirty2 shr 3) and 0xe, 48, 63480
                )
            }
            // Closes the group opened by W(1799825934) before the row starts, so the row is
            // emitted whether or not the text was shown.
            composer.p(false)
            // The row's spacing also comes from spacingMedium, matching the column above.
            val rowPolicy: G.s0_2 = G.q0_2.a(
                G.k_2.g((composer.j(dimensionsLocal) as Dimensions).spacingMedium.value),
                l0.c_2.t,
                composer,
                0
            )
            val rowHash = composer.P
            val rowLocals: Z.e0_2 = composer.l()
            val rowModifier = l0.a_2.d(composer, modifier)
            composer.a0()
            if (composer.O) {
                composer.k(nodeConstructor)
            } else {
                composer.k0()
            }
            Z.c_2.i(setMeasurePolicy, composer, rowPolicy)
            Z.c_2.i(setLocals, composer, rowLocals)
            if (composer.O || composer.I() != rowHash) {
                n1.n_2.q(rowHash, composer, rowHash, setCompositeHash)
            }
            Z.c_2.i(setModifier, composer, rowModifier)
            val positiveHorizontal = (composer.j(dimensionsLocal) as Dimensions).spacingMedium.value
            val positiveSpacing = (composer.j(dimensionsLocal) as Dimensions).spacingMedium.value
            // Vertical padding is two thirds of the horizontal padding; e.g. a spacingMedium of 12
            // gives 12 horizontal and 8 vertical.
            val positiveVertical = positiveSpacing * 2f / 3f
            // (dirty2 shl 6) and 0x70000 moves onPositiveClick's slot from bits 10-12 to bits
            // 16-18, the slot of the click argument in this button call.
            C0.c_2.j(
                null, 0L, 0L,
                G.m0_2(positiveHorizontal, positiveVertical, positiveHorizontal, positiveVertical),
                false, onPositiveClick,
                h0.d_2.e(86656345, DetailsButtonContent(iconOnLeft, 0), composer),
                composer, ((dirty2 shl 6) and 0x70000) or 0x180000, 23
            )
            val negativeHorizontal = (composer.j(dimensionsLocal) as Dimensions).spacingMedium.value
            val negativeVertical = (composer.j(dimensionsLocal) as Dimensions).spacingMedium.value * 2f / 3f
            // Same padding as the first button; onNegativeClick's slot (bits 13-15) needs only shl
            // 3 to reach bits 16-18.
            C0.c_2.j(
                null, 0L, 0L,
                G.m0_2(negativeHorizontal, negativeVertical, negativeHorizontal, negativeVertical),
                false, onNegativeClick,
                h0.d_2.e(-1623331568, DetailsButtonContent(enabled, 1), composer),
                composer, ((dirty2 shl 3) and 0x70000) or 0x180000, 23
            )
            // The two closing calls end the row and then the outer column, in reverse order of
            // opening.
            composer.p(true)
            composer.p(true)
        }
        // The restart lambda passes changed or 1; with bit 0 set, the skip test above can never
        // match, so a restart always runs the full body.
        val scope: Z.i0_2? = composer.r()
        if (scope != null) {
            scope.updateScope { restartComposer: Any?, _: Any? ->
                actionButtonRow(
                    enabled, text, iconOnLeft, onPositiveClick, onNegativeClick,
                    restartComposer as Z.o_2, changed or 1
                )
            }
        }
    }

    /**
     * Composes a clickable full-width column holding the country's flag over its name; a tap calls
     * onItemSelected with index.
     */
    @JvmStatic
    fun countryItem(
        modifier: l0.p_2?,
        country: Country,
        index: Int,
        onItemSelected: (Int) -> Unit,
        composer: Z.o_2,
        changed: Int
    ) {
        composer.Y(921203343)
        // changed or 6 forces modifier's slot (bits 1-3) to 6; that slot's 2-bit is then always
        // set, so it never blocks a skip.
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(country)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.d(index)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.h(onItemSelected)) 2048 else 1024)
        }
        val currentModifier: l0.p_2?
        if ((dirty and 0x493) == 1170 && composer.x()) {
            composer.Q()
            // On a skip the passed modifier is kept for the restart lambda; the composing branch
            // below hands on baseModifier instead.
            currentModifier = modifier
        } else {
            val baseModifier = l0.m.a
            val fillWidthModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
            composer.W(2102479450)
            // The stored click lambda is rebuilt when index's slot (bits 7-9) or onItemSelected's
            // slot (bits 10-12) holds the 4 value, or when the stored value equals Z.l_2.a.
            val invalid = (if ((dirty and 0x380) == 256) 1 else 0) or (if ((dirty and 0x1c00) == 2048) 1 else 0)
            var rememberedClick = composer.I()
            if (invalid != 0 || rememberedClick == Z.l_2.a) {
                rememberedClick = { onItemSelected(index) }
                composer.h0(rememberedClick)
            }
            // Whether stored or rebuilt, the lambda captures index and onItemSelected; it is kept
            // through composer.h0 only when rebuilt.
            val onClick = rememberedClick as () -> Unit
            composer.p(false)
            val clickableModifier = androidx.compose.foundation.a_2.f(fillWidthModifier, false, null, onClick, 7)
            val columnPolicy: G.A_2 = G.y_2.a(G.k_2.g(AppSizes.countrySpacing), l0.c_2.w, composer, 0)
            val columnHash = composer.P
            val columnLocals: Z.e0_2 = composer.l()
            val columnModifier = l0.a_2.d(composer, clickableModifier)
            val nodeConstructor: K0.i_2 = K0.j_2.b
            composer.a0()
            if (composer.O) {
                composer.k(nodeConstructor)
            } else {
                composer.k0()
            }
            Z.c_2.i(K0.j_2.g, composer, columnPolicy)
            Z.c_2.i(K0.j_2.f, composer, columnLocals)
            val setCompositeHash: K0.h_2 = K0.j_2.i
            if (composer.O || composer.I() != columnHash) {
                n1.n_2.q(columnHash, composer, columnHash, setCompositeHash)
            }
            Z.c_2.i(K0.j_2.d, composer, columnModifier)
            // A null flagUrl draws the image from country.flag under the name text, otherwise the
            // image loads from flagUrl; both branches use a full-width square-ratio modifier.
            if (country.flagUrl == null) {
                composer.W(-1184165749)
                // ZIndexElement(10.0f) puts the flag above its siblings in drawing order.
                val flagModifier = androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                    1.0f
                ).e(ZIndexElement(10.0f))
                X4.a_2.l(
                    M7.a_2.z(com.bumptech.glide.e_2.D(country.flag), composer), country.name, flagModifier,
                    null, null, 0.0f, null, composer, 384, 120
                )
                composer.p(false)
            } else {
                // Each branch opens and closes its own group with a distinct key, so switching
                // between flag sources is kept apart in the composition.
                composer.W(-1977850971)
                o2.b_2.c(
                    com.bumptech.glide.e_2.k(
                        androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                            1.0f
                        ),
                        O.e_2.a
                    ).e(ZIndexElement(10.0f)),
                    country.flagUrl, null, composer, 0, 4
                )
                composer.p(false)
            }
            val nameModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
            val nameStyle: V0.L_2 = (composer.j(V.T2_2.a) as V.S2_2).o
            val nameColor = (composer.j(V.P_2.a) as V.N_2).o
            // The name is capped at one line by the maxLines-like 1 passed alongside the other
            // options.
            val textAlign = g1.k_2(3)
            V.L2_2.b(
                country.name, nameModifier, nameColor, 0L, null, null, null, 0L, null, textAlign, 0L, 2, false,
                1, 1, null, nameStyle, composer, 48, 27696, 38392
            )
            composer.p(true)
            currentModifier = baseModifier
        }
        // As in actionButtonRow, the restart lambda sets bit 0 of changed so the next run never
        // takes the skip branch.
        val scope: Z.i0_2? = composer.r()
        if (scope != null) {
            scope.updateScope { restartComposer: Any?, _: Any? ->
                countryItem(currentModifier, country, index, onItemSelected, restartComposer as Z.o_2, changed or 1)
            }
        }
    }

    /**
     * Composes a fixed-height row with the header image on the left and a weighted column on the
     * right whose content depends on the window size.
     */
    @JvmStatic
    fun detailsHeader(
        modifier: l0.p_2,
        imageUrl: String?,
        name: String,
        isFavorite: Boolean,
        description: String,
        isPlaying: Boolean,
        onListenNowClicked: () -> Unit,
        onFavoritesClicked: () -> Unit,
        composer: Z.o_2,
        changed: Int
    ) {
        composer.Y(745554046)
        var dirty: Int
        // Eight 3-bit slots: modifier 1-3, imageUrl 4-6, name 7-9, isFavorite 10-12, description
        // 13-15, isPlaying 16-18, onListenNowClicked 19-21, onFavoritesClicked 22-24.
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(imageUrl)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(name)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.g(isFavorite)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.f(description)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.g(isPlaying)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.h(onListenNowClicked)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.h(onFavoritesClicked)) 8388608 else 4194304)
        }
        // 0x492493 keeps bit 0 and every slot's 2-bit; 4793490 is 0x492492, so all eight must
        // report 2 with bit 0 clear before the body is skipped.
        if ((0x492493 and dirty) == 4793490 && composer.x()) {
            composer.Q()
        } else {
            val dimensionsLocal: Z.U0_2 = ThemeLocals.LocalDimensions
            // The row height is fixed to the theme's headerHeight applied to the caller's
            // modifier; the children below start again from l0.m.a.
            val heightModifier = androidx.compose.foundation.layout.c_2.g(
                modifier,
                (composer.j(dimensionsLocal) as Dimensions).headerHeight.value
            )
            val rowPolicy: G.s0_2 = G.q0_2.a(
                G.k_2.g((composer.j(dimensionsLocal) as Dimensions).spacingSmall.value),
                l0.c_2.u,
                composer,
                48
            )
            val rowHash = composer.P
            val rowLocals: Z.e0_2 = composer.l()
            val rowModifier = l0.a_2.d(composer, heightModifier)
            val nodeConstructor: K0.i_2 = K0.j_2.b
            composer.a0()
            if (composer.O) {
                composer.k(nodeConstructor)
            } else {
                composer.k0()
            }
            val setMeasurePolicy: K0.h_2 = K0.j_2.g
            Z.c_2.i(setMeasurePolicy, composer, rowPolicy)
            val setLocals: K0.h_2 = K0.j_2.f
            Z.c_2.i(setLocals, composer, rowLocals)
            val setCompositeHash: K0.h_2 = K0.j_2.i
            if (composer.O || composer.I() != rowHash) {
                n1.n_2.q(rowHash, composer, rowHash, setCompositeHash)
            }
            val setModifier: K0.h_2 = K0.j_2.d
            Z.c_2.i(setModifier, composer, rowModifier)
            val baseModifier = l0.m.a
            // dirty and 0x70 passes imageUrl's slot (bits 4-6) to headerImage, where imageUrl is
            // the second argument; the image's bottom padding is half of spacingMedium.
            headerImage(
                androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f),
                        1.0f
                    ),
                    0.0f, 0.0f, 0.0f,
                    (composer.j(dimensionsLocal) as Dimensions).spacingMedium.value / 2,
                    7
                ),
                imageUrl, null, composer, dirty and 0x70
            )
            // The column is given headerContentWidth and then weight 1 with fill set to true, so
            // it takes the remaining row width.
            val widthModifier = androidx.compose.foundation.layout.c_2.n(
                baseModifier,
                (composer.j(dimensionsLocal) as Dimensions).headerContentWidth.value,
                0.0f,
                2
            )
            if (!(1.0f > 0.0)) {
                H.a_2.a("invalid weight; must be greater than zero")
            }
            val weightedModifier =
                widthModifier.e(LayoutWeightElement(com.bumptech.glide.c_2.j(1.0f, Float.MAX_VALUE), true))
            val columnPolicy: G.A_2 = G.y_2.a(
                G.k_2.g((composer.j(dimensionsLocal) as Dimensions).spacingMedium.value),
                l0.c_2.w,
                composer,
                0
            )
            val columnHash = composer.P
            val columnLocals: Z.e0_2 = composer.l()
            val columnModifier = l0.a_2.d(composer, weightedModifier)
            composer.a0()
            if (composer.O) {
                composer.k(nodeConstructor)
            } else {
                composer.k0()
            }
            Z.c_2.i(setMeasurePolicy, composer, columnPolicy)
            Z.c_2.i(setLocals, composer, columnLocals)
            if (composer.O || composer.I() != columnHash) {
                n1.n_2.q(columnHash, composer, columnHash, setCompositeHash)
            }
            Z.c_2.i(setModifier, composer, columnModifier)
            // The window-size local decides the layout: when Y.c_2.a matches it against 2,
            // expandedDetails is used, otherwise actionButtonRow.
            if (Y.c_2.a((composer.j(ThemeLocals.LocalWindowSize) as Y.b_2).a, 2)) {
                composer.W(133143251)
                // shr 3 moves each slot down by one, e.g. name from bits 7-9 to 4-6, matching
                // expandedDetails, whose slot 0 is set to 6 by or 6; bit 0 of dirty is not passed
                // on.
                val shifted = dirty shr 3
                expandedDetails(
                    name, isFavorite, description, isPlaying, onListenNowClicked, onFavoritesClicked, composer,
                    (shifted and 0x70) or 6 or (shifted and 0x380) or (shifted and 0x1c00) or (0xe000 and shifted) or
                        (0x70000 and shifted) or (shifted and 0x380000)
                )
                composer.p(false)
            } else {
                composer.W(133154353)
                // actionButtonRow receives isFavorite as enabled, description as text and
                // isPlaying as iconOnLeft; shr 9 moves isFavorite's slot (10-12) to bits 1-3 and
                // 0xfffe clears bit 0 while keeping five slots.
                actionButtonRow(
                    isFavorite, description, isPlaying, onListenNowClicked, onFavoritesClicked, composer,
                    (dirty shr 9) and 0xfffe
                )
                composer.p(false)
            }
            composer.p(true)
            composer.p(true)
        }
        val scope: Z.i0_2? = composer.r()
        if (scope != null) {
            scope.updateScope { restartComposer: Any?, _: Any? ->
                detailsHeader(
                    modifier, imageUrl, name, isFavorite, description, isPlaying, onListenNowClicked,
                    onFavoritesClicked, restartComposer as Z.o_2, changed or 1
                )
            }
        }
    }

    /**
     * Composes the wide-layout details: a title, a weighted description, and a row with a listen
     * button and a favourites button.
     */
    @JvmStatic
    fun expandedDetails(
        name: String,
        isFavorite: Boolean,
        description: String,
        isPlaying: Boolean,
        onListenNowClicked: () -> Unit,
        onFavoritesClicked: () -> Unit,
        composer: Z.o_2,
        changed: Int
    ) {
        // G.B_2.a is compared as if it were a first parameter, taking slot 0 so the real
        // parameters start at bits 4-6.
        val columnScope = G.B_2.a
        composer.Y(1385831364)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(columnScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(name)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(isFavorite)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.f(description)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.g(isPlaying)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.h(onListenNowClicked)) 131072 else 65536)
        }
        val dirty2 =
            if ((changed and 0x180000) == 0) dirty or (if (composer.h(onFavoritesClicked)) 1048576 else 524288) else dirty
        // 0x92493 keeps bit 0 and the 2-bits of seven slots; 599186 is 0x92492, so all seven must
        // report 2 with bit 0 clear to skip.
        if ((dirty2 and 0x92493) == 599186 && composer.x()) {
            composer.Q()
        } else {
            val typographyLocal: Z.U0_2 = V.T2_2.a
            val titleStyle: V0.L_2 = (composer.j(typographyLocal) as V.S2_2).e
            val colorSchemeLocal: Z.U0_2 = V.P_2.a
            val titleColor = (composer.j(colorSchemeLocal) as V.N_2).o
            // shifted lines slots up with the callee argument layouts: name's slot moves from bits
            // 4-6 to 1-3 for the title text.
            val shifted = dirty2 shr 3
            // The title is limited to one line by the 1 after false in the options.
            V.L2_2.b(
                name, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                titleStyle, composer, shifted and 0xe, 3120, 55290
            )
            val baseModifier = l0.m.a
            // The description gets weight 1 inside the column, so it takes the height left after
            // the title and the button row.
            val descriptionModifier = G.B_2.b(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 1.0f)
            val descriptionStyle: V0.L_2 = (composer.j(typographyLocal) as V.S2_2).l
            // (dirty2 shr 9) and 0xe moves description's slot from bits 10-12 to 1-3; up to four
            // lines are allowed here.
            V.L2_2.b(
                description, descriptionModifier, s0.p_2.b((composer.j(colorSchemeLocal) as V.N_2).o, 0.7f), 0L,
                null, null, null, 0L, null, null, 0L, 2, false, 4, 0, null, descriptionStyle, composer,
                (dirty2 shr 9) and 0xe, 3120, 55288
            )
            val dimensionsLocal: Z.U0_2 = ThemeLocals.LocalDimensions
            val bottomSpacing = (composer.j(dimensionsLocal) as Dimensions).spacingMedium.value
            // The button row has bottom padding of one third of spacingMedium, e.g. 4 for a
            // spacingMedium of 12.
            val paddedModifier =
                androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, 0.0f, 0.0f, bottomSpacing / 3f, 7)
            val rowPolicy: G.s0_2 = G.q0_2.a(
                G.k_2.g((composer.j(dimensionsLocal) as Dimensions).spacingSmall.value),
                l0.c_2.t,
                composer,
                0
            )
            val rowHash = composer.P
            val rowLocals: Z.e0_2 = composer.l()
            val rowModifier = l0.a_2.d(composer, paddedModifier)
            val nodeConstructor: K0.i_2 = K0.j_2.b
            composer.a0()
            if (composer.O) {
                composer.k(nodeConstructor)
            } else {
                composer.k0()
            }
            Z.c_2.i(K0.j_2.g, composer, rowPolicy)
            Z.c_2.i(K0.j_2.f, composer, rowLocals)
            val setCompositeHash: K0.h_2 = K0.j_2.i
            if (composer.O || composer.I() != rowHash) {
                n1.n_2.q(rowHash, composer, rowHash, setCompositeHash)
            }
            Z.c_2.i(K0.j_2.d, composer, rowModifier)
            // Unlike actionButtonRow, horizontal padding here uses spacingSmall while vertical
            // padding is still two thirds of spacingMedium.
            val listenHorizontal = (composer.j(dimensionsLocal) as Dimensions).spacingSmall.value
            val listenSpacing = (composer.j(dimensionsLocal) as Dimensions).spacingMedium.value
            val listenVertical = listenSpacing * 2f / 3f
            // onListenNowClicked's slot is already at bits 16-18, so dirty2 and 0x70000 passes it
            // unshifted.
            C0.c_2.j(
                null, 0L, 0L,
                G.m0_2(listenHorizontal, listenVertical, listenHorizontal, listenVertical),
                false, onListenNowClicked,
                h0.d_2.e(-1673929160, DetailsButtonContent(isPlaying, 3), composer),
                composer, (dirty2 and 0x70000) or 0x180000, 23
            )
            val favoritesHorizontal = (composer.j(dimensionsLocal) as Dimensions).spacingSmall.value
            val favoritesVertical = (composer.j(dimensionsLocal) as Dimensions).spacingMedium.value * 2f / 3f
            // onFavoritesClicked's slot (bits 19-21) reaches 16-18 through shifted, i.e. dirty2
            // shr 3.
            C0.c_2.j(
                null, 0L, 0L,
                G.m0_2(favoritesHorizontal, favoritesVertical, favoritesHorizontal, favoritesVertical),
                false, onFavoritesClicked,
                h0.d_2.e(1793204719, DetailsButtonContent(isFavorite, 5), composer),
                composer, (shifted and 0x70000) or 0x180000, 23
            )
            composer.p(true)
        }
        val scope: Z.i0_2? = composer.r()
        if (scope != null) {
            scope.updateScope { restartComposer: Any?, _: Any? ->
                expandedDetails(
                    name, isFavorite, description, isPlaying, onListenNowClicked, onFavoritesClicked,
                    restartComposer as Z.o_2, changed or 1
                )
            }
        }
    }

    /**
     * Returns a new array two slots longer, with key at index and value at index + 1; the input
     * array is not changed.
     */
    @JvmStatic
    fun insertPair(
        referencedKeys: Array<Any?>,
        index: Int,
        key: Any?,
        value: Any?
    ): Array<Any?> {
        // Example: a size-4 input with index 2 gives a size-6 result with key at 2 and value at 3.
        val array: Array<Any?> = arrayOfNulls<Any>(referencedKeys.size + 2)
        xg.l_2.b0(referencedKeys, 0, array, index, 6)
        xg.l_2.Z(referencedKeys, index + 2, array, index, referencedKeys.size)
        array[index] = key
        array[index + 1] = value
        return array
    }

    /**
     * Returns a new array two slots shorter than the input; an input with fewer than two slots
     * makes arrayOfNulls throw NegativeArraySizeException.
     */
    @JvmStatic
    fun removePair(intKey: Int, referencedKeys: Array<Any?>): Array<Any?> {
        val array: Array<Any?> = arrayOfNulls<Any>(referencedKeys.size - 2)
        xg.l_2.b0(referencedKeys, 0, array, intKey, 6)
        xg.l_2.Z(referencedKeys, intKey, array, intKey + 2, referencedKeys.size)
        return array
    }

    /**
     * Returns a new array one slot shorter; an empty input makes arrayOfNulls throw
     * NegativeArraySizeException.
     */
    @JvmStatic
    fun removeElement(index: Int, referencedKeys: Array<Any?>): Array<Any?> {
        val array: Array<Any?> = arrayOfNulls<Any>(referencedKeys.size - 1)
        xg.l_2.b0(referencedKeys, 0, array, index, 6)
        xg.l_2.Z(referencedKeys, index, array, index + 1, referencedKeys.size)
        return array
    }

    /**
     * Describes the whole text field for an input method: text is the full string and offsets run
     * from 0.
     */
    @JvmStatic
    fun a1.w_2.toExtractedText(): ExtractedText =
        ExtractedText().also {
            it.text = this.a.b
            it.startOffset = 0
            it.partialEndOffset = this.a.b.length
            // A partialStartOffset of -1 tells the input method that the whole text is being
            // reported rather than a changed range.
            it.partialStartOffset = -1
            // The selection bounds come from the same b-derived values used by the slice helpers
            // above.
            it.selectionStart = V0.K_2.e(this.b)
            it.selectionEnd = V0.K_2.d(this.b)
            // FLAG_SINGLE_LINE is set only when Tg.n_2.g0 returns false for the text and '\n'.
            it.flags = if (!Tg.n_2.g0(this.a.b, '\n')) ExtractedText.FLAG_SINGLE_LINE else 0
        }

    /**
     * Sets span over start..end as SPAN_EXCLUSIVE_EXCLUSIVE after removing spans of the same class
     * that already cover exactly that range with those flags.
     */
    @JvmStatic
    fun SpannableStringBuilder.setUniqueSpan(span: Any, start: Int, end: Int) {
        // getSpans returns every span of this class that overlaps the range, so the check below
        // narrows removal to exact matches.
        getSpans(start, end, span.javaClass).forEach { oldSpan ->
            val isSameIgnored = getSpanStart(oldSpan) == start && getSpanEnd(oldSpan) == end &&
                    getSpanFlags(oldSpan) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE

            // Spans of the same class with other bounds or flags are kept, so they can still
            // overlap the new one.
            if (isSameIgnored) {
                removeSpan(oldSpan)
            }
        }

        setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Reads an int field from a JSON string; every failure is logged through logWarning under
     * "ClientJsonUtil" and gives 2.
     */
    @JvmStatic
    fun getJsonInt(
        jsonString: String?, tag: String, name: String
    ): Int {
        val resultString: String
        // A null or empty string skips parsing and logs " jsonString is empty".
        if (TextUtils.isEmpty(jsonString)) {
            resultString = " jsonString is empty"
        } else {
            // This message is set before parsing, so it is the one logged when the try block
            // throws.
            resultString = " catch JSONException"
            try {
                val jsonObject = JSONObject(jsonString)
                // getInt also throws JSONException when the value cannot be read as an int, which
                // ends in the same fallback.
                if (jsonObject.has(name)) {
                    return jsonObject.getInt(name)
                }
                logWarning("ClientJsonUtil", tag + " input json not has key")
                // A missing key returns 2 after its own warning, without the second warning at the
                // end.
                return 2
            } catch (e: JSONException) {
                // reported below
            }
        }
        logWarning("ClientJsonUtil", tag + resultString)
        return 2
    }

    /**
     * Logs at info level under the given tag prefixed with a fixed string.
     */
    @JvmStatic
    fun logInfo(tag: String, message: String) {
        Log.i("WearEngine_" + tag, message)
    }

    /**
     * Returns value bounded to min..max; NaN fails both comparisons and comes back unchanged.
     */
    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float {
        if (value < min) {
            return min
        }
        if (value > max) {
            return max
        }
        return value
    }

    // Branch-free clamp of a value to 0..255
    @JvmStatic
    fun clampToByteRange(value: Int): Int {
        // For negatives, value shr 31 is -1, so the mask zeroes value. Then subtracting 255 and
        // masking with the sign keeps only negative differences. Traces: -5 gives 0, 100 gives
        // -155 + 255 = 100, 300 gives 45 masked to 0 + 255 = 255.
        val shifted = (value and (value shr 31).inv()) - 255
        return (shifted and (shifted shr 31)) + 255
    }

    /**
     * Same bounds rule as clampFloat for ints: below min gives min, above max gives max, anything
     * else passes through.
     */
    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int {
        if (value < min) {
            return min
        }
        if (value > max) {
            return max
        }
        return value
    }
}
