/*
 * Downloads the image at imageUrl with caching off, extracts a palette, and expands its main color
 * into a generated color scheme. Each scheme entry is pushed into a narrower HSL band and
 * converted back to RGB. Four circles in those colors are painted on a small black bitmap whose
 * height follows scale, and a second bitmap made from it by the toolkit call is emitted. Loading
 * and palette extraction run on params.dispatcher, and nothing is emitted when the image gives no
 * bitmap.
 */
package aurora

import V.j2_2
import X7.a0_2
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import colorspace.HsvUtils
import com.soltebex.sdk.perf.mraid.h_2
import com.skydoves.cloudy.internals.render.RenderScriptToolkit
import imaging.ExecuteImageRequest
import imaging.ImageRequestBuilder
import imaging.cacheEnabled
import imaging.data
import kotlin.math.abs
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import logging.Log2
import palette.PaletteKey
import scheme.PaletteEntry
import scheme.Rgb

/**
 * scale is the target's width divided by its height, and it sets only the bitmap height, since the
 * width is fixed.
 */
class AuroraGenerator (
    private val params: AuroraParams,
    private val scale : Float,
    val imageUrl: String,
){
    /**
     * It is an extension on the collector so it can emit straight into the flow built by
     * AuroraParams.generate, and each call emits at most one bitmap.
     */
    suspend fun FlowCollector<Bitmap>.generate() {
        val dispatcher = params.dispatcher
        val size = params.paletteSize
        val logoBitmap =
            withContext(dispatcher) {
                val context = params.context

                val imageLoader = a0_2.g(context)
                val request = ImageRequestBuilder(context).apply {
                    data = imageUrl
                    cacheEnabled = false
                }.build()

                val result = imageLoader.ExecuteImageRequest(request)
                // A missing drawable, or one that is not a BitmapDrawable, makes the block null,
                // and the elvis below then returns so the flow completes empty.
                val drawable = result.drawable?:return@withContext null
                (drawable as? BitmapDrawable)?.bitmap
            }?:return
        val paletteResult = withContext(dispatcher) {
            extractPalette(logoBitmap)
        }

        val colorDefault: Int = params.defaultColor
        val swatchMap = paletteResult.swatches
        val primary = swatchMap[PaletteKey.PRIMARY]?.rgb ?: colorDefault

        // Primary is used unless it is missing or equal to the default, and then secondary is
        // tried before the default itself.
        val accent = if (primary != colorDefault)  {
            primary
        } else (swatchMap[PaletteKey.SECONDARY]?.rgb) ?: colorDefault

        // Masks off alpha and prints six uppercase hex digits, so 0xFF3366CC becomes "#3366CC".
        val colorHexInt = String.format("#%06X", 0xFFFFFF and accent)
        val result = params.extractor.config.generateColorScheme(colorHexInt, size)

        val vibrantScheme = result.getOrNull()
        val vibrantSchemeText = if (vibrantScheme == null) {
            "vibrantScheme: null"
        } else {
            "vibrantScheme: ${vibrantScheme.joinToString { it.hex }}"
        }
        Log2.debug(vibrantSchemeText)


        val fallbackScheme =
            vibrantScheme ?: buildList<PaletteEntry>(size) {}
        val bannedHues = bannedHueRanges
        val hexWidth: Int = 32
        // On a 1080x2400 screen scale is 0.45, so scaledHeight is about 71.1, hexHeight is 71 and
        // edgeOffset is about 21.3.
        val scaledHeight = hexWidth / scale
        val hexHeight = scaledHeight.toInt()
        val edgeOffset = scaledHeight * 0.3f
        val sizeScheme = fallbackScheme.size
        val vibrant : List<PaletteEntry> = fallbackScheme.map { entry ->
            val hsv = FloatArray(3)
            HsvUtils.rgbToHsl(
                entry.rgb.r,
                entry.rgb.g,
                entry.rgb.b,
                hsv
            )

            // hsv holds hue, saturation and lightness in that order, and very dark entries skip
            // the hue remap and the clamps below.
            if (hsv[2] <= 0.1f) { // Check if lightness <= 10%
                // Convert to dark gray with 15% lightness
                hsv[0] = 0.0f    // Hue = 0
                hsv[1] = 0.0f    // Saturation = 0
                hsv[2] = 0.15f   // Lightness = 15%
            } else {
                // Apply existing vibrant adjustments
                for ((fromRange, toRange) in bannedHues) {
                    if (hsv[0] in fromRange.start..fromRange.endInclusive) {
                        Log2.tag("AuroraBackground")
                        Log2.debug("Banned hue detected: ${hsv[0]}(${hsv[0] * 360})")
                        hsv[0] = h_2.c(
                            hsv[0],
                            fromRange.start,
                            (toRange.endInclusive - toRange.start) / (fromRange.endInclusive - fromRange.start),
                            toRange.start
                        )
                        Log2.tag("AuroraBackground")
                        Log2.debug("Banned hue recalculated to: ${hsv[0]}(${hsv[0] * 360})")
                        break
                    }
                }
                // Values outside 0.6..0.8 snap to 0.8 and lightness outside 0.4..0.6 snaps to 0.5,
                // so saturation 0.3 becomes 0.8 and lightness 0.9 becomes 0.5.
                hsv[1] = if (hsv[1] in 0.6f..0.8f) hsv[1] else 0.8f
                val vibrantLightness = hsv[2] in 0.4f..0.6f
                hsv[2] = if (vibrantLightness) hsv[2] else 0.5f
            }

            // HSL back to RGB channels
            val hue = hsv[0]
            // With lightness 0.5 and saturation 0.8, chroma is 0.8 and lightnessBase is 0.1.
            val chroma = (1.0f - abs(hsv[2] * 2.0f - 1.0f)) * hsv[1]
            val lightnessBase = hsv[2] - chroma * 0.5f
            val secondary = (1.0f - abs(hue / 60.0f % 2.0f - 1.0f)) * chroma
            var red = 0
            var green = 0
            var blue = 0
            // The sector hue/60 decides which channel gets chroma, which gets secondary and which
            // gets only the base, and case 6 covers a hue of exactly 360.
            when (hue.toInt() / 60) {
                0 -> {
                    red = j2_2.b(chroma, lightnessBase, 255.0f)
                    green = j2_2.b(secondary, lightnessBase, 255.0f)
                    blue = Math.round(lightnessBase * 255.0f)
                }
                1 -> {
                    red = j2_2.b(secondary, lightnessBase, 255.0f)
                    green = j2_2.b(chroma, lightnessBase, 255.0f)
                    blue = Math.round(lightnessBase * 255.0f)
                }
                2 -> {
                    red = Math.round(lightnessBase * 255.0f)
                    green = j2_2.b(chroma, lightnessBase, 255.0f)
                    blue = j2_2.b(secondary, lightnessBase, 255.0f)
                }
                3 -> {
                    red = Math.round(lightnessBase * 255.0f)
                    green = j2_2.b(secondary, lightnessBase, 255.0f)
                    blue = j2_2.b(chroma, lightnessBase, 255.0f)
                }
                4 -> {
                    red = j2_2.b(secondary, lightnessBase, 255.0f)
                    green = Math.round(lightnessBase * 255.0f)
                    blue = j2_2.b(chroma, lightnessBase, 255.0f)
                }
                5, 6 -> {
                    red = j2_2.b(chroma, lightnessBase, 255.0f)
                    green = Math.round(lightnessBase * 255.0f)
                    blue = j2_2.b(secondary, lightnessBase, 255.0f)
                }
            }

            // Convert to PaletteEntry
            val rgb: Int = Color.rgb(
                HsvUtils.constrainChannel(red),
                HsvUtils.constrainChannel(green),
                HsvUtils.constrainChannel(blue)
            )
            // Channels are constrained before packing, and Rgb is read back from the packed int,
            // so hex and Rgb agree.
            PaletteEntry(
                hex = String.format("#%06X", 0xFFFFFF and rgb),
                rgb = Rgb(
                    r = (rgb shr 16) and 0xFF,
                    g = (rgb shr 8) and 0xFF,
                    b = rgb and 0xFF
                )
            )
        }

        // Draw the background
        val bitmap: Bitmap =
            Bitmap.createBitmap(
                hexWidth,
                hexHeight,
                Bitmap.Config.ARGB_8888
            )

        val canvas = Canvas(bitmap)

        // Background color & circles
        canvas.drawColor(Color.BLACK)
        // Circles are drawn only when the adjusted scheme has at least paletteSize entries.
        if (vibrant.size>=size) {
            canvas.drawColor(Color.argb(0.3f, 0f, 0f, 0f), PorterDuff.Mode.OVERLAY)
            val paint = Paint()
            // Entry 2 fills a circle centered on the right edge, with a radius of 0.7 of the
            // height.
            paint.color = rgbToColor(vibrant[minOf(2, sizeScheme)].rgb)
            canvas.drawCircle(
                0f + canvas.width, scaledHeight / 2f + 0f,
                canvas.height * 0.7f,
                paint
            )

            // Entry 1 is centered edgeOffset below the bottom edge, so only its top shows.
            paint.color = rgbToColor(vibrant[minOf(1, sizeScheme)].rgb)
            canvas.drawCircle(
                0f + canvas.width / 2f, canvas.height + edgeOffset,
                canvas.width * 0.4f,
                paint
            )

            // Entry 3 mirrors the previous circle above the top edge.
            paint.color = rgbToColor(vibrant[minOf(3, sizeScheme)].rgb)
            canvas.drawCircle(
                0f + canvas.width / 2f, -edgeOffset,
                canvas.width * 0.4f,
                paint
            )

            // Entry 0 is drawn last on the left edge, so it covers earlier circles where they
            // overlap.
            paint.color = rgbToColor(vibrant[minOf(0, sizeScheme)].rgb)
            canvas.drawCircle(
                0f - 0f, 0f + canvas.height / 2f,
                canvas.height * 0.7f,
                paint
            )
        }
        // This empty bitmap falls back to ARGB_8888 when the config is null. It is passed with
        // bitmap to the toolkit call and is the one emitted, while the drawn bitmap is not.
        val blurredBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)

        RenderScriptToolkit.a(bitmap, blurredBitmap)

        emit(blurredBitmap)
    }
}
