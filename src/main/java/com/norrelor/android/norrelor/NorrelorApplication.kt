package com.norrelor.android.norrelor

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import timber.log.Timber

/**
 * The app's Application: starts Koin as app.startup2.AppStartup(this, 0) sets out (Android logger
 * at INFO, then the Android Context module ahead of the app's modules). AppStartup and its module
 * hosts are in the build, but loading them still fails: app.di3.KoinModuleLambda has no kind 4
 * (the car browse loaders, built by ServiceDefinitionFactory kinds 7-12 and 18-20, which are not
 * written yet), and the player that PlaybackDefinitionFactory 8 builds needs an AnalyticsListener
 * (n2.PlaybackListener) that no definition provides. Once they load, this
 * starts Koin with startKoin { AppStartup(this@NorrelorApplication, 0).invoke(this) }.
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
