package aurora

import android.graphics.Bitmap
import android.graphics.Color
import androidx.palette.graphics.Palette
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

/** The most common colours of [bitmap], as androidx.palette finds them, most common first. */
fun extractPalette(bitmap: Bitmap): AuroraPalette {
    val ranked = Palette.from(bitmap).generate().swatches.sortedByDescending { it.population }
        .map { Swatch(it.rgb, it.population) }
    return AuroraPalette(PaletteKey.entries.zip(ranked).toMap())
}
