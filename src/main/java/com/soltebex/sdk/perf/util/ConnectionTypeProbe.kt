package com.soltebex.sdk.perf.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.content.ContextCompat

/**
 * The SDK's connection-type probe (R8 merged it into MultiDelegate.getConnectionType, which copies
 * private library internals and stays out): [primary] is the context, [secondary] the log tag.
 */
class ConnectionTypeProbe {
    lateinit var primary: Context
    var secondary: String? = null

    // 0: none, 1: ethernet, 2: wifi, 3: other cellular, 4: 2G, 5: 3G, 6: 4G, 7: 5G
    fun getConnectionType(): Int {
        val connectivityManager =
            primary.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return 0
        try {
            @Suppress("DEPRECATION")
            val info = connectivityManager.activeNetworkInfo ?: return 0
            @Suppress("DEPRECATION")
            return when (info.type) {
                ConnectivityManager.TYPE_ETHERNET -> 1
                ConnectivityManager.TYPE_WIFI -> 2
                ConnectivityManager.TYPE_MOBILE -> generation(info.subtype)
                else -> 0
            }
        } catch (unused: LinkageError) {
            Log.d(secondary, "Deprecated way to get connection type is not available, fallback on new API")
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?: return 0
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return 1
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return 2
            if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return 0
            val telephonyManager = primary.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            // Without READ_PHONE_STATE the generation is unknown: other cellular.
            if (telephonyManager == null || ContextCompat.checkSelfPermission(
                    primary, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return 3
            }
            return generation(telephonyManager.dataNetworkType)
        }
    }

    // TelephonyManager network types by generation; an unlisted one is other cellular.
    private fun generation(networkType: Int): Int = when (networkType) {
        1, 2, 4, 7, 11, 16 -> 4
        3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> 5
        13, 18, 19 -> 6
        20 -> 7
        else -> 3
    }
}
