// Stand-in for Huawei Wear Engine's global context holder and its small file and hex helpers.
package wearcontext

import android.content.Context
import android.content.pm.PackageManager
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.security.MessageDigest

object AppContext {
    /** The application context, set before any client is used. */
    @JvmField
    @Volatile
    var context: Context? = null

    /**
     * The SHA-256 of [packageName]'s signing certificates, as hex (one certificate: its own
     * fingerprint); null if the package is unknown.
     */
    @JvmStatic
    fun getFingerprint(context: Context?, packageName: String?): String? {
        if (context == null || packageName == null) return null
        return try {
            @Suppress("DEPRECATION")
            val info = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val digest = MessageDigest.getInstance("SHA-256")
            @Suppress("DEPRECATION")
            info.signatures?.forEach { digest.update(it.toByteArray()) }
            toHex(digest.digest())
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /** Creates the file at [path] with its parent directories; null if that fails. */
    @JvmStatic
    fun createDestFile(path: String?): File? {
        if (path.isNullOrEmpty()) return null
        val file = File(path)
        return try {
            file.parentFile?.mkdirs()
            if (file.exists() || file.createNewFile()) file else null
        } catch (e: IOException) {
            null
        }
    }

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            // nothing to do
        }
    }

    @JvmStatic
    fun toHex(bytes: ByteArray?): String = bytes?.joinToString("") { "%02X".format(it) } ?: ""
}
