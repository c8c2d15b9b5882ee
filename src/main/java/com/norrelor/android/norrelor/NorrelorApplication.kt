package com.norrelor.android.norrelor

import android.app.Application
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.startup2.AppStartup
import com.google.firebase.FirebaseApp
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import timber.log.Timber

/**
 * The app's Application: starts Koin with the app's modules as app.startup2.AppStartup(this, 0)
 * sets them out.
 */
open class NorrelorApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // logging.Log2 hands every call to Timber
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        // What the manifest's Firebase and androidx.startup providers do before onCreate on a
        // device; both calls are no-ops there. Robolectric, the host here, runs no providers.
        FirebaseApp.initializeApp(this)
        AppInitializer.getInstance(this).initializeComponent(WorkManagerInitializer::class.java)
        // Robolectric makes a new Application per test while Koin's context is static.
        if (GlobalContext.getOrNull() == null) {
            startKoin { AppStartup(this@NorrelorApplication, 0).invoke(this) }
        }
    }
}
