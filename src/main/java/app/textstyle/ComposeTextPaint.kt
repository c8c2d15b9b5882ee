/*
 * Extends TextPaint with cached copies of the last applied text styling, so each setter can skip
 * work when its input has not changed. A brush either sets a solid color or builds a shader in
 * derived state keyed by brush and size, and setting a solid color clears that shader cache.
 * Stroke, blend and shader settings pass through a lazily created SyncController, while fill,
 * shadow and decoration settings go straight to the paint.
 */
package app.textstyle

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import app.drawing.DrawStyleSpec
import app.drawing.FillStyle
import app.drawing.StrokeStyle
import app.geometry.PackedSize
import app.graphics.ColorUtils
import app.graphics.ColorValue
import app.graphics.PaintBrush
import app.graphics.ShaderBackedBrush
import app.graphics.SolidColorBrush
import app.graphics.TextShadow
import app.sync3.SyncController
import app.text.TextDecorationMask
import app.textlayout.ShaderProvider

class ComposeTextPaint : TextPaint {
    constructor(flags: Int) : super(flags)

    @JvmField
    var textDecoration: TextDecorationMask? = null
    @JvmField
    var blendMode: Int = 0
    @JvmField
    var shadow: TextShadow? = null
    @JvmField
    var drawStyle: ColorValue? = null
    @JvmField
    var paintStyle: DrawStyleSpec? = null
    @JvmField
    var shaderState: State<Shader?>? = null
    @JvmField
    var shaderSize: PackedSize? = null

    @JvmField
    var paintDelegateBacking: SyncController? = null
    @JvmField
    var brush: PaintBrush? = null

    /**
     * Created on first access and reused afterwards, so every delegate call shares one instance
     * bound to this paint.
     */
    val paintDelegate: SyncController
        get() = paintDelegateBacking ?: SyncController(this).also {
            paintDelegateBacking = it
        }

    fun setBlendMode(c: Int) {
        if (ColorUtils.isEqualInt(c, blendMode)) return
        paintDelegate.setBlend(c)
        this.blendMode = c
    }

    fun applyBrush(b: PaintBrush?, size: Long, alpha: Float) {
        when (b) {
            null -> {
                shaderState = null
                brush = null
                shaderSize = null
                setShader(null)
            }
            is SolidColorBrush -> {
                val color = com.bumptech.glide.e_2.z(b.color, alpha)
                applyColor(color)
            }
            is ShaderBackedBrush -> {
                var current = shaderState
                // The shader is rebuilt only when the brush or the packed size has changed; an
                // unspecified size keeps the previous state, which may be null.
                if (brush != b || shaderSize?.let { PackedSize.equalsPacked(it.packed, size) } != true) {
                    // an unspecified size is stored as two packed NaN floats
                    if (size != 9205357640488583168L) {
                        current = derivedStateOf(ShaderProvider(b, size, 1))
                        brush = b
                        shaderState = current
                        shaderSize = PackedSize(size)
                    }
                }
                paintDelegate.setShader2(current?.value)
                drawStyle = null
                PaintAlpha.setAlpha(this, alpha)
            }
        }
    }

    fun applyColor(c: Long) {
        // Setting a color clears any shader cache, so a later shader brush is rebuilt; an
        // unchanged color, or the value 16, leaves everything as it is.
        if ((drawStyle?.let { ColorValue.equalsValue(it.value, c) } != true) && c != 16L) {
            drawStyle = ColorValue(c)
            color = ColorUtils.toArgb(c)
            shaderState = null
            brush = null
            shaderSize = null
            setShader(null)
        }
    }

    fun setDrawStyle(i: DrawStyleSpec?) {
        if (i == null) return
        if (paintStyle != i) {
            paintStyle = i
            // Fill sets the style directly, while a stroke routes style, width, join and cap
            // through the delegate and clears any path effect.
            if (i == FillStyle) {
                style = Paint.Style.FILL
            } else if (i is StrokeStyle) {
                paintDelegate.setStyle2(1)
                paintDelegate.setStrokeWidth2(i.width)
                (paintDelegate.value as Paint).strokeMiter = i.miter
                paintDelegate.setStrokeJoin2(i.join)
                paintDelegate.setStrokeCap2(i.cap)
                (paintDelegate.value as Paint).pathEffect = null
            }
        }
    }

    fun setShadow(d: TextShadow?) {
        if (d == null) return
        if (shadow != d) {
            shadow = d
            if (d == TextShadow.None) {
                clearShadowLayer()
            } else {
                // Android removes the shadow layer when the radius is zero, so zero is raised to
                // the smallest positive float to keep a sharp shadow.
                val blurRadius = if (shadow!!.blurRadius == 0f) Float.MIN_VALUE else shadow!!.blurRadius
                // The offset packs x in the high 32 bits and y in the low 32 bits as float bits,
                // e.g. 1f and 2f unpack from 0x3F80000040000000.
                val dx = java.lang.Float.intBitsToFloat((shadow!!.offset shr 32).toInt())
                val dy = java.lang.Float.intBitsToFloat((shadow!!.offset and 0xffffffffL).toInt())
                setShadowLayer(blurRadius, dx, dy, ColorUtils.toArgb(shadow!!.color))
            }
        }
    }

    fun setTextDecoration(b: TextDecorationMask?) {
        if (b == null) return
        if (textDecoration != b) {
            textDecoration = b
            val flag = b.mask
            // Bit 1 enables underline and bit 2 enables strike-through, e.g. mask 3 turns on both
            // and mask 2 turns on only strike-through.
            isUnderlineText = (flag or 1) == flag
            val flagStrike = textDecoration!!.mask
            isStrikeThruText = (flagStrike or 2) == flagStrike
        }
    }
}
