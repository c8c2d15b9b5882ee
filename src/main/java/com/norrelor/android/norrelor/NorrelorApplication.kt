package com.norrelor.android.norrelor

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import timber.log.Timber

/**
 * The app's Application: starts Koin as app.startup2.AppStartup(this, 0) sets out (Android logger
 * at INFO, then the Android Context module ahead of the app's modules). AppStartup compiles
 * against the whole tree but stays out of the build until its module and definition hosts come in
 * (app.di.ModuleDefinitions, app.di2 to app.di7, di.ModuleDefinition, the definitions of
 * app.di.modules, app.di.definitions and app.di.DataModules); then this starts
 * Koin with startKoin { AppStartup(this@NorrelorApplication, 0).invoke(this) }.
 */
class NorrelorApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // logging.Log2 hands every call to Timber
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        // Robolectric makes a new Application per test while Koin's context is static.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidLogger()
                androidContext(this@NorrelorApplication)
            }
        }
    }
}
