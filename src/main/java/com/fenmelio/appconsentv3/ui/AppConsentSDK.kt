package com.fenmelio.appconsentv3.ui

import android.content.Context
import com.fenmelio.appconsent.core.business.Core
import com.fenmelio.appconsent.core.di.CoreInjector
import com.fenmelio.appconsentv3.AppConsent
import com.fenmelio.appconsentv3.ui.di.UIInjector

/**
 * Entry point of the consent SDK: initialize once, then getInstance.
 */
class AppConsentSDK private constructor() {

    companion object {
        @Volatile
        private var instance: AppConsent? = null

        // Null until initialize has run
        fun getInstance(): AppConsent? = instance

        /**
         * Creates the SDK for the app key, loads the user's uuid and GDPR country, and hands the
         * SDK to [onReady] once they are there (on a background thread).
         */
        fun initialize(context: Context, appKey: String, onReady: (AppConsent) -> Unit) {
            CoreInjector.init(context, appKey)
            UIInjector.init(context)
            val appConsent = AppConsent(Core(context.applicationContext))
            instance = appConsent
            appConsent.core.firstLaunch { onReady(appConsent) }
        }
    }
}
