/*
 * Reads the device's ANDROID_ID from the secure system settings through the context's content
 * resolver.
 */
package app.device

import android.content.Context
import android.provider.Settings

class AndroidIdProvider(private val context: Context) {

    fun getAndroidId(): String {
        val my = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return my
    }
}
