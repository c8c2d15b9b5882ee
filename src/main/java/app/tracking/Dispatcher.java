/*
 * Relays the outcome of an ad request to one of two ad views, chosen by kind: 8 means the target
 * is a BannerAdView, and any other value means a PerfThumbnailAd. Both callbacks post work to the
 * target's handler and then, if the target is visible, schedule its next refresh, so a visible ad
 * keeps cycling after either a failure or a success.
 */
package app.tracking;

import app.work.WorkRunnable;

import app.task.DispatchRunnable;
import com.soltebex.sdk.perf.request.MNGRequestAdResponse;

public final class Dispatcher implements com.soltebex.sdk.perf.request.d_2 {
    /**
     * Cast in each callback according to kind, so a target of the wrong type for its kind fails
     * with ClassCastException.
     */
    public Object target;
    public int kind;
    /**
     * On failure, true suppresses the posted error callback; on success, the value is handed on to
     * the posted runnable.
     */
    public boolean flag;

    public Dispatcher(int i, Object obj, boolean flag) {
        this.kind = i;
        this.target = obj;
        this.flag = flag;
    }

    @Override
    public void onTaskFailed(Exception exc) {
        switch (this.kind) {
            case 8:
                com.soltebex.sdk.perf.banner.BannerAdView bannerAdView = (com.soltebex.sdk.perf.banner.BannerAdView) this.target;
                if (!this.flag) {
                    // Posted to the view's callback handler rather than run here, so the failure
                    // handling runs on that handler's thread.
                    bannerAdView.callbackHandler.post(new WorkRunnable(19, bannerAdView, exc, false));
                }
                if (bannerAdView.visible) {
                    bannerAdView.scheduleRefresh();
                    return;
                }
                return;
            default:
                com.soltebex.sdk.perf.thumbnail.PerfThumbnailAd perfThumbnailAd = (com.soltebex.sdk.perf.thumbnail.PerfThumbnailAd) this.target;
                if (!this.flag) {
                    perfThumbnailAd.handler.post(new DispatchRunnable(10, perfThumbnailAd, exc));
                }
                if (perfThumbnailAd.visible) {
                    perfThumbnailAd.scheduleRefresh();
                    return;
                }
                return;
        }
    }

    @Override
    public void onTaskSucceed(MNGRequestAdResponse response) {
        switch (this.kind) {
            case 8:
                com.soltebex.sdk.perf.banner.BannerAdView bannerAdView = (com.soltebex.sdk.perf.banner.BannerAdView) this.target;
                // Stored before the post so that the posted runnable can read the response from
                // the view.
                bannerAdView.adResponse = response;
                bannerAdView.callbackHandler.post(new com.soltebex.sdk.perf.banner.DispatchRunnable(0, bannerAdView, this.flag));
                if (bannerAdView.visible) {
                    bannerAdView.scheduleRefresh();
                    return;
                }
                return;
            default:
                com.soltebex.sdk.perf.thumbnail.PerfThumbnailAd perfThumbnailAd = (com.soltebex.sdk.perf.thumbnail.PerfThumbnailAd) this.target;
                perfThumbnailAd.adResponse = response;
                perfThumbnailAd.handler.post(new com.soltebex.sdk.perf.thumbnail.a_2(0, perfThumbnailAd, this.flag));
                if (perfThumbnailAd.visible) {
                    perfThumbnailAd.scheduleRefresh();
                    return;
                }
                return;
        }
    }
}
