package app.util.version

import android.os.Build
import java.util.Locale

/**
 * Utility methods to compare Android platform versions.
 */
object AndroidVersions {
    // Codename of API 33.
    private const val API_33: String = "Tiramisu"

    private const val API_CURRENT: Int = 1000000

    /**
     * Whether the version of the Android Operating System running on this device is Android 13.0
     * (Tiramisu, API 33) or another greater version (Android 14, 15, etc).
     */
    @JvmStatic
    fun isAndroid13OrLater(): Boolean =
        Build.VERSION.SDK_INT >= 33 ||
            (Build.VERSION.SDK_INT >= 32 && isCodenameAtLeast(API_33, Build.VERSION.CODENAME))

    /**
     * Every branch checks the same R condition. On API 30 and later, all four values are added in
     * the order R, 31, 33, API_CURRENT. Below R, nothing is added.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            VersionRegistry.add(Build.VERSION_CODES.R)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            VersionRegistry.add(31)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            VersionRegistry.add(33)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            VersionRegistry.add(API_CURRENT)
        }
    }

    @JvmField
    val DEFAULT_VALUE: Int = 0

    /**
     * Returns whether [buildCodename] is a pre-release codename at or after [codename].
     * Release builds ("REL") never match.
     */
    @JvmStatic
    fun isCodenameAtLeast(codename: String, buildCodename: String): Boolean {
        if ("REL" == buildCodename) {
            // The development build is actually the release version, so it can't be at least the
            // pre-release of the provided SDK version.
            return false
        }

        // Compares the two strings case-insensitively and lexicographically, using Locale.ROOT so
        // that case mapping does not depend on the device language. "UpsideDownCake" against
        // "Tiramisu" is true ('U' > 'T'). "S" against "Tiramisu" is false.
        val degree = buildCodename.uppercase(Locale.ROOT).compareTo(codename.uppercase(Locale.ROOT)) >= 0
        if (degree) {
            return true
        }

        return false
    }
}
