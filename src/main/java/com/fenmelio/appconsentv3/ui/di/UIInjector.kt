package com.fenmelio.appconsentv3.ui.di

import android.content.Context
import com.fenmelio.appconsentv3.ui.AppConsentTheme

/**
 * Creates the notice UI's shared objects, once each; init must run first.
 */
object UIInjector {

    private lateinit var appContext: Context

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    private val appConsentTheme by lazy { AppConsentTheme(appContext) }

    fun provideAppConsentTheme(): AppConsentTheme = appConsentTheme
}
