/*
 * Converts a data value into a form a loader can open, based on the kind fixed at construction.
 * Byte arrays become ByteBuffers, and file-style Uris and LocalFile values become Files. Resource
 * ids and named android.resource Uris become numeric android.resource Uris, and anything else is
 * parsed as a Uri string. A null result means the value is not handled by this mapper.
 */
package app.media

import android.content.res.Resources
import android.net.Uri
import imageloader.ContextHolder
import storage.LocalFile
import java.io.File
import java.nio.ByteBuffer

class DataMapper {

    val kind: Int

    constructor(kind: Int) {
        // 0 = byte array, 1 = file Uri, 2 = local file, 3 = resource id, 4 = named resource Uri, else = string
        this.kind = kind
    }

    fun map(data: Any, options: ContextHolder): Any? {
        return when {
            kind == 0 -> ByteBuffer.wrap(data as ByteArray)
            kind == 1 -> (data as Uri).run {
                if (isAndroidAssetUri() || (scheme != null && scheme != "file") || !path.orEmpty()
                        .startsWith('/') || pathSegments.firstOrNull() == null
                ) {
                    null
                } else {
                    // A scheme-less Uri such as "/sdcard/a.png" reaches the else branch, and its
                    // string form is used as the path.
                    if (scheme == "file") path?.let { File(it) } else File(toString())
                }
            }

            kind == 2 -> (data as LocalFile).file
            kind == 3 -> {
                val context = options.context
                val resId = (data as Number).toInt()
                // Only map ids that resolve to an existing resource
                val exists = try {
                    // An unknown id makes getResourceEntryName throw NotFoundException, which is
                    // caught so the result becomes null instead of the mapping failing.
                    context.resources.getResourceEntryName(resId) != null
                } catch (e: Resources.NotFoundException) {
                    false
                }
                if (exists) Uri.parse("android.resource://${context.packageName}/$resId") else null
            }

            kind == 4 -> (data as Uri).run {
                if (scheme == "android.resource" && !authority.isNullOrBlank() && pathSegments.size == 2) {
                    val pkg = authority.orEmpty()
                    val res = options.context.packageManager.getResourcesForApplication(pkg)
                    val id = res.getIdentifier(pathSegments[1], pathSegments[0], pkg)
                    // getIdentifier returns 0 when nothing matches, and that case throws
                    // IllegalStateException rather than returning null.
                    if (id == 0) error("Invalid android.resource URI: $this")
                    Uri.parse("android.resource://$pkg/$id")
                } else {
                    null
                }
            }

            else -> Uri.parse(data as String)
        }
    }

    internal fun Uri.isAndroidAssetUri(): Boolean {
        if (scheme != "file" && scheme != "content") return false
        return pathSegments.firstOrNull() == ASSET_MANAGER_FILE_ANDROID_ASSET
    }

    private companion object {
        val ASSET_MANAGER_FILE_ANDROID_ASSET = "android_asset"
    }
}
