/*
 * Holds the fixed settings shared with AuroraGenerator, which are a transparent default color,
 * palette size 6 and the IO dispatcher, and exposes generate, a cold flow that runs a new
 * generator on each collection.
 */
package aurora

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import scheme.PaletteEntry
import scheme.Rgb
import wrappers.ConfigHolder

class AuroraParams (
    val context: Context,
    val extractor: ConfigHolder
) {
    val defaultColor = Color.TRANSPARENT
    val paletteSize = 6
    val xDefault = PaletteEntry(
        "0x000000", // Hex: black
        Rgb(0, 0, 0) // RGB: black
    )
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The aurora background for [url]: at most one bitmap, shaped like the screen. */
    fun generate(url: String): Flow<Bitmap> = flow {
        val metrics = context.resources.displayMetrics
        // scale is the screen width over its height, for example 1080/2400 = 0.45, and generate
        // emits into this flow's collector.
        with(AuroraGenerator(this@AuroraParams, metrics.widthPixels.toFloat() / metrics.heightPixels, url)) { generate() }
    }
}
