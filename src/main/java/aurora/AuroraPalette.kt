package aurora

import android.graphics.Bitmap
import android.graphics.Color
import palette.PaletteKey
import scheme.Rgb

/** One colour of an image and how many of the sampled pixels have it. */
class Swatch(val rgb: Int, val population: Int)

/** The swatches found in an image; a key is missing when the image has too few colours. */
class AuroraPalette(val swatches: Map<PaletteKey, Swatch>)

/**
 * Hue ranges (degrees) the background avoids, each with the range its hues are moved into:
 * yellow-greens look muddy at the background's saturation and lightness.
 */
val bannedHueRanges: List<Pair<ClosedFloatingPointRange<Float>, ClosedFloatingPointRange<Float>>> =
    listOf((60f..100f) to (150f..190f))

fun rgbToColor(rgb: Rgb): Int = Color.rgb(rgb.r, rgb.g, rgb.b)

/**
 * The most common colours of [bitmap]: pixels are sampled on a grid of at most 64x64, grouped by
 * their top four bits per channel, and each group gives its average colour. Transparent pixels
 * are skipped.
 */
fun extractPalette(bitmap: Bitmap): AuroraPalette {
    val stepX = maxOf(1, bitmap.width / 64)
    val stepY = maxOf(1, bitmap.height / 64)
    // Per group: count, then the sums of red, green and blue
    val groups = HashMap<Int, IntArray>()
    for (y in 0 until bitmap.height step stepY) {
        for (x in 0 until bitmap.width step stepX) {
            val pixel = bitmap.getPixel(x, y)
            if (Color.alpha(pixel) < 128) continue
            val r = Color.red(pixel)
            val g = Color.green(pixel)
            val b = Color.blue(pixel)
            val key = (r shr 4 shl 8) or (g shr 4 shl 4) or (b shr 4)
            val group = groups.getOrPut(key) { IntArray(4) }
            group[0]++
            group[1] += r
            group[2] += g
            group[3] += b
        }
    }
    val ranked = groups.values.sortedByDescending { it[0] }.map {
        Swatch(Color.rgb(it[1] / it[0], it[2] / it[0], it[3] / it[0]), it[0])
    }
    return AuroraPalette(PaletteKey.entries.zip(ranked).toMap())
}
