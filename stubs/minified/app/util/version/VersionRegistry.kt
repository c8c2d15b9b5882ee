// Invented platform name: VersionRegistry.add reads the SDK extension version of one SDK level
// (android.os.ext.SdkExtensions, API 30 and later).
package app.util.version

import android.os.ext.SdkExtensions

object VersionRegistry {
    @JvmStatic
    fun add(sdk: Int): Int = SdkExtensions.getExtensionVersion(sdk)
}
