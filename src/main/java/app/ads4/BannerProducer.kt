/*
 * Builds a channel-fed stream of banner views for one activity. produceBanners checks SDK state
 * under the manager's initMutex, then either starts the first load or sends null. It then suspends
 * until the channel closes, cancels any pending retry and releases the current banner. loadBanner
 * serves both the first load and retries from BannerListener.
 */
package app.ads4

import android.app.Activity
import com.android.radioline.bluestack.R
import com.zalnelia.bluestack.BlueStack
import com.soltebex.SolteBexFactory
import com.soltebex.util.MNGAdSize
import com.soltebex.util.MNGFrame
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.sync.withLock
import logging.Logging

class BannerProducer(
    private val manager: AdManager,
    private val activity: Activity,
) {
    suspend fun produceBanners(scope: ProducerScope<Any?>) {
        val bannerRef = Ref.ObjectRef<SolteBexFactory?>()
        val jobHolder = Ref.ObjectRef<Job?>()
        // Taking initMutex makes this wait while the manager's SDK start holds it.
        val initialized = manager.initMutex.withLock {
            BlueStack.isInitialized()
        }
        if (initialized) {
            loadBanner(activity, manager, bannerRef, jobHolder, scope)
        } else {
            Logging.tree.tag("Adverts")
            Logging.tree.error(RuntimeException("SDK not initialized even after init block"))
            scope.trySend(null)
        }
        scope.awaitClose {
            jobHolder.element?.cancel()
            bannerRef.element?.releaseMemory()
        }
    }

    companion object {
        fun loadBanner(
            activity: Activity,
            manager: AdManager,
            bannerRef: Ref.ObjectRef<SolteBexFactory?>,
            jobHolder: Ref.ObjectRef<Job?>,
            scope: ProducerScope<Any?>
        ) {
            // Releasing the previous factory before creating another means each retry leaves at
            // most one live factory in bannerRef.
            bannerRef.element?.releaseMemory()
            val newFactory = SolteBexFactory(activity).apply {
                setPlacementId("/${manager.appId}/banner")
                setBannerListener(BannerListener(activity, manager, jobHolder, bannerRef, scope))
            }
            val isTablet = manager.context.resources.getBoolean(R.bool.is_tablet)
            // Tablets get the full banner size; other devices get the standard banner.
            val frame: MNGFrame = if (isTablet) MNGAdSize.MNG_FULL_BANNER else MNGAdSize.MNG_BANNER
            newFactory.loadBanner(frame)
            // The stored factory is the one awaitClose releases when the channel closes.
            bannerRef.element = newFactory
        }
    }
}
