package com.norrelor.android.norrelor

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import timber.log.Timber

/** The app's Application: starts Koin with the app's module definitions. */
class NorrelorApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // logging.Log2 hands every call to Timber
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        // Robolectric makes a new Application per test while Koin's context is static.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(this@NorrelorApplication)
            }
        }
    }
}
