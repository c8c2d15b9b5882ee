/*
 * Handles banner callbacks for one load and feeds the result into the producer's channel. A
 * successful load cancels any pending retry and sends the view. A failure replaces the retry job
 * with one that sleeps the configured delay and calls BannerProducer.loadBanner again, passing the
 * same shared holders.
 */
package app.ads4

import android.app.Activity
import android.view.View
import com.soltebex.SolteBexFactory
import com.soltebex.listener.MNGBannerListener
import com.soltebex.util.MNGFrame
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import logging.Logging

class BannerListener(
    private val activity: Activity,
    private val manager: AdManager,
    private val jobHolder: Ref.ObjectRef<Job?>,
    private val bannerRef: Ref.ObjectRef<SolteBexFactory?>,
    private val scope: ProducerScope<Any?>
) : MNGBannerListener {

    override fun bannerResize(frame: MNGFrame?) {
        Logging.tree.tag("Adverts")
        Logging.tree.debug("bannerResize")
    }

    override fun bannerDidFail(e: Exception?) {
        Logging.tree.tag("Adverts")
        val retryTimeBase = ErrorFactory.bannerRetryDelay
        Logging.tree.debug(e, "bannerDidFail - retrying in ${retryTimeBase.inWholeSeconds}s")
        // Cancelling first keeps at most one retry timer pending.
        jobHolder.element?.cancel()
        jobHolder.element = scope.launch {
            kotlinx.coroutines.delay(retryTimeBase.inWholeMilliseconds)
            Logging.tree.tag("Adverts")
            Logging.tree.debug("Retrying banner load...")
            BannerProducer.loadBanner(activity, manager, bannerRef, jobHolder, scope)
        }
    }

    override fun bannerDidLoad(view: View?, index: Int) {
        Logging.tree.tag("Adverts")
        Logging.tree.debug("bannerDidLoad")
        jobHolder.element?.cancel()
        // trySend never suspends; if the channel is closed or cannot accept the view, it is
        // dropped.
        scope.trySend(view)
    }
}
