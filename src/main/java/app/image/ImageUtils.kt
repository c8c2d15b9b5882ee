/*
 * Stateless helpers and constants used while loading images. No function here shares state with
 * another, so they can be called in any order.
 */
package app.image

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.Closeable
import layout.LayoutUtils
import http.HeaderList
import app.windowsize.PixelSize
import app.windowsize.FitMode
import errors.InvalidStateError
import collections.CollectionUtils
import text.StringUtils

private val config = Bitmap.Config.ARGB_8888
private val rgbaF16Config = Bitmap.Config.RGBA_F16

val hardwareConfig = Bitmap.Config.HARDWARE
val EMPTY_HEADERS: HeaderList = HeaderList(ArrayList<String>(20).toTypedArray())

/**
 * Checked exceptions from close are swallowed, but runtime exceptions are rethrown so programming
 * errors still surface.
 */
fun closeQuietly(closeable: Closeable) {
    try {
        closeable.close()
    } catch (e: RuntimeException) {
        throw e
    } catch (_: Exception) {
    }
}

/**
 * Returns null for a null or blank string. Otherwise it takes the text after the last '/' and then
 * after the last '.', so "a/b.png?x=1#y" looks up "png". A name with no dot is passed on as an
 * empty extension.
 */
fun getMimeType(map: MimeTypeMap, str: String?): String? {
    if (str == null || StringUtils.isBlank(str)) {
        return null
    }
    // Drop the fragment and query before taking the file extension.
    val path = StringUtils.substringBefore(StringUtils.substringBefore(str, '#'), '?')
    return map.getMimeTypeFromExtension(
        StringUtils.substringAfterLast(
            '.',
            StringUtils.substringAfterLast('/', path, path),
            ""
        )
    )
}

fun isAndroidAssetUri(uri: Uri): Boolean {
    if (uri.scheme == "file") {
        if (CollectionUtils.firstOrNull(uri.pathSegments) as String? == "android_asset") {
            return true
        }
    }
    return false
}

/**
 * Pixel sizes give their px value. Any other size maps by fit-mode ordinal: ordinal 0 gives
 * Int.MIN_VALUE, ordinal 1 gives Int.MAX_VALUE, and any other ordinal throws.
 */
fun getDimension(size: LayoutUtils, fitMode: FitMode): Int {
    return when (size) {
        is PixelSize -> {
            size.px
        }

        else -> {
            when (fitMode.ordinal) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> throw InvalidStateError()
            }
        }
    }
}
