package com.fenmelio.appconsent.core.util

import android.content.Context
import android.os.Build
import com.fenmelio.appconsentv3.ui.BuildConfig

/**
 * Values the consent server's HTTP client sends with each request; init must run first.
 */
object Utils {

    // The host app's package, sent as the Client-Origin header
    var clientOrigin: String = ""
        private set

    var userAgent: String = ""
        private set

    fun init(context: Context) {
        clientOrigin = context.applicationContext.packageName
        userAgent = "AppConsent/${BuildConfig.VERSION_NAME} " +
            "(Android ${Build.VERSION.RELEASE}; ${Build.MODEL}; $clientOrigin)"
    }
}
