/*
 * Fetches an image through Glide into Glide's disk cache and returns a content URI for the cached
 * file, or for a 300x300 rounded PNG preview written next to it. loadImageUri is the public entry:
 * it runs on the IO dispatcher, passes android.resource paths through unchanged unless a preview
 * is wanted, and turns failures into Result values. resolveImageUri does the blocking fetch,
 * builds the preview, and returns the URI. On the first load that yields a file with a parent
 * directory, it scans that directory once and deletes any "rounded_" file whose extension is not
 * png.
 */
package app.image.cache

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import androidx.core.net.toUri
import app.config.ConfigStore
import app.logging.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.norrelor.shared.R
import java.io.File
import java.security.InvalidParameterException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageCache(
    private val context: Context,
    configStore: ConfigStore,
) {
    private val glide = Glide.with(context)
    /**
     * DATA caches the source bytes, so asFile() below yields the fetched file itself. Requests
     * time out after 5000 ms.
     */
    private val options =
        RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .timeout(5000)
            .fallback(R.drawable.placeholder_logo)

    /**
     * Starts true and is cleared inside the parentFile block, so the scan runs at most once per
     * instance, and only once a cache directory is known.
     */
    private var checkedBrokenFiles = true

    private suspend fun resolveImageUri(
        path: String,
        preview: Boolean,
    ): Uri {
        Log.info("Loading image from: $path")
        val future =
            glide.applyDefaultRequestOptions(options).asFile().load(path).submit()
        // Blocks until Glide has downloaded the file or found it in the cache, and throws on
        // failure. This is safe to do here only because loadImageUri calls it on the IO
        // dispatcher.
        var file = future.get()

        Log.info("Caching image under: ${file.absolutePath}")

        if (checkedBrokenFiles) {
            file.parentFile?.let { cacheDir ->
                checkedBrokenFiles = false
                // Preview files are always written as PNG, so any other extension marks a broken file.
                Log.info("Checking for broken files. Image cache dir set to ${cacheDir.absolutePath}")
                // Counts only the files that were deleted. For example, rounded_a.png,
                // rounded_b.jpg and photo.0 give broken = 1, and only rounded_b.jpg is removed.
                val broken =
                    cacheDir.listFiles()?.count {
                        if (it.name.startsWith("rounded_")) {
                            if (it.extension != "png") {
                                it.delete()
                                Log.info("Broken file ${it.name} deleted")
                                true
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    } ?: 0
                if (broken != 0) {
                    Log.info("Deleted $broken broken files")
                } else {
                    Log.info("No broken files detected")
                }
            }
        }

        if (preview) {
            val cacheDir = file.parentFile
            // Cuts the name at the first dot: "abc.0" becomes "abc", "a.b.c" becomes "a", and a
            // name with no dot is kept whole.
            val noExtension = file.name.let { if (it.contains(".")) it.substring(0, it.indexOf(".")) else it }
            val previewFile = File(cacheDir, "rounded_$noExtension.png")
            // A preview that cannot be decoded or written is dropped, and the cached file itself
            // is used.
            val written = runCatching {
                val options =
                    BitmapFactory.Options().apply {
                        inPreferredConfig = android.graphics.Bitmap.Config.ARGB_8888
                    }
                // Decodes the image, stretches it to 300x300 without filtering (ignoring aspect
                // ratio), recycles the decoded original, then rounds the corners. This yields null
                // if the stream can't be decoded.
                val newPreview =
                    file.inputStream().use { stream -> BitmapFactory.decodeStream(stream, null, options) }?.let { bitmap ->
                        Bitmap.createScaledBitmap(bitmap, 300, 300, false).also {
                            bitmap.recycle()
                        }?.let { scaled ->
                            roundCorners(
                                scaled,
                            )
                        }
                    }

                // An existing preview file is kept as it is and not rewritten. The check below
                // then only tests that this file has content.
                if (!previewFile.exists()) {
                    previewFile.createNewFile()
                    previewFile.outputStream().use { out ->
                        newPreview?.compress(Bitmap.CompressFormat.PNG, 100, out)?.let {
                            newPreview.recycle()
                        }
                    }
                }
                // A file created empty because decoding returned null gives length 0, so written
                // is false and the empty file is deleted below, which lets a later call try again.
                previewFile.length() > 0
            }.getOrDefault(false)
            if (written) file = previewFile else previewFile.delete()
        }

        // The file's absolute path after the "<package>.provider" authority, one segment per
        // directory, as the provider's root paths read it.
        val cacheUri =
            Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority("${context.packageName}.provider")
                .path(file.path)
                .build()

        return cacheUri
    }

    /**
     * Draws the input onto a fresh ARGB_8888 bitmap clipped to a rounded rectangle with a 12 px
     * radius. The pixels outside the corners stay transparent.
     */
    private fun roundCorners(input: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(output)

        val cornerRadius: Float = 12.0F
        val path =
            Path().apply {
                val rect = RectF(0f, 0f, input.width.toFloat(), input.height.toFloat())
                addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CCW)
            }

        canvas.clipPath(path)
        canvas.drawBitmap(input, 0f, 0f, null)

        return output
    }

    suspend fun loadImageUri(
        path: String?,
        preview: Boolean,
    ): Result<Uri> =
        withContext(Dispatchers.IO) {
            when {
                // android.resource URIs need no download, so they are returned as they are unless
                // a preview file must be made from them.
                path?.startsWith("android.resource") == true -> {
                    // This call is not inside the try below, so a failure on this branch
                    // propagates out of loadImageUri as an exception instead of becoming
                    // Result.failure.
                    if (preview) return@withContext Result.success(resolveImageUri(path, true))
                    Result.success(path.toUri())
                }
                path != null -> {
                    try {
                        Result.success(resolveImageUri(path, preview))
                    } catch (exception: Exception) {
                        Log.error(exception)
                        // A 406 response is reported as InvalidParameterException, the same
                        // failure type used for a null path.
                        if (exception is HttpException && exception.statusCode == 406) {
                            Result.failure(InvalidParameterException())
                        } else {
                            Result.failure(exception)
                        }
                    }
                }
                else -> Result.failure(InvalidParameterException())
            }
        }
}
