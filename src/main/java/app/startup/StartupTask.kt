/*
 * Runs one startup job chosen by mode. Mode 0 queues a mode-1 copy on a background executor, mode
 * 1 starts the protocol with request 0, and mode 2 registers trackings on the Dispatcher
 * singleton. Any other value syncs app locales with the platform and then sets
 * AppLocalesStore.metadataChecked.
 */
package app.startup

import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.collection.WeakReferenceIterator
import app.compat.AppLocaleParser
import app.compat.AppLocalesDelegate
import app.compat.AppLocalesStore
import app.compat.PlatformLocaleManager
import app.tracking.Dispatcher
import app.ui.util.UiUtils
import app.util.version.AndroidVersions
import app.util.version.LocaleListCompat
import app.util.version.PlatformLocaleList
import com.zalnelia.bluestack.b_2
import com.soltebex.util.MNGDebugLog
import java.lang.ref.WeakReference
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class StartupTask(val context: Context, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            // With zero core threads, one maximum thread and an unbounded queue, the mode-1 task
            // runs on a single worker thread that ends once idle, and run returns without waiting
            // for it.
            0 -> ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
                .execute(StartupTask(context, 1))

            1 -> ProtocolStarter.start(context, ProtocolRequest(0), ProtocolStarter.helper, false)

            2 -> {
                val dispatcher = Dispatcher.getInstance()
                try {
                    dispatcher.registerTrackings(context, b_2.a.k)
                } catch (e: Exception) {
                    // Registration errors are only logged as warnings, so run still completes
                    // normally.
                    MNGDebugLog.w("MAdvertiseTrackingsHandler", e.message)
                }
            }

            else -> {
                // On Android 13+, hands the stored app locales to the platform once, then enables the metadata service.
                if (Build.VERSION.SDK_INT >= 33) {
                    val compName =
                        ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    // The service is enabled at the end of this block, so the sync repeats only
                    // until it first completes; a default or disabled state enters the block
                    // again.
                    if (context.packageManager.getComponentEnabledSetting(compName) != 1) {
                        val list = if (AndroidVersions.isAndroid13OrLater()) {
                            // Uses the context of the first delegate still reachable through its
                            // weak reference; cleared references and delegates without a context
                            // are skipped.
                            val iterator = WeakReferenceIterator(AppLocalesStore.activeDelegates)
                            var userManager: Any? = null
                            while (iterator.hasNext()) {
                                val obj = iterator.next() as WeakReference<*>
                                val delegate = obj.get() as AppLocalesStore? ?: continue
                                val ctx = (delegate as AppLocalesDelegate).context ?: continue
                                userManager = ctx.getSystemService("locale")
                                break
                            }
                            // With no live delegate there is no locale service to ask, so the
                            // platform is treated as holding no locales.
                            if (userManager != null) {
                                LocaleListCompat(
                                    PlatformLocaleList(PlatformLocaleManager.getLocales(userManager))
                                )
                            } else {
                                LocaleListCompat.EMPTY
                            }
                        } else {
                            if (AppLocalesStore.cachedLocales != null) {
                                AppLocalesStore.cachedLocales!!
                            } else {
                                LocaleListCompat.EMPTY
                            }
                        }
                        // Stored locales are written only when the platform list is empty, so
                        // locales the platform already holds are not overwritten.
                        if (list.wrapper.list.isEmpty()) {
                            val canSaveLocales = UiUtils.readAppLocales(context)
                            val userManager = context.getSystemService("locale")
                            if (userManager != null) {
                                PlatformLocaleManager.setApplicationLocales(userManager, AppLocaleParser.parse(canSaveLocales))
                            }
                        }
                        // Flags 1 and 1 are COMPONENT_ENABLED_STATE_ENABLED and DONT_KILL_APP, so
                        // the app keeps running after the change.
                        context.packageManager.setComponentEnabledSetting(compName, 1, 1)
                    }
                }
                // Set for every mode other than 0, 1 and 2, even below API 33 or when the service
                // was already enabled.
                AppLocalesStore.metadataChecked = true
            }
        }
    }
}
