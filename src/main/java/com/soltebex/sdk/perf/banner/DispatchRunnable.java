/*
 * Runnable that, for type 0, replaces a BannerAdView's displayed ad with a new BannerAdContainer
 * built from the view's current adResponse; any other type does nothing.
 */
package com.soltebex.sdk.perf.banner;

import ads.adapter.ProxyListener;

import app.handler.ActionHandler;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;

import com.soltebex.sdk.perf.request.MNGRequestAdResponse;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    /**
     * Copied into the container's loaded flag, which decides whether notifyLoaded() reports a
     * load.
     */
    public final boolean enabled;

    public DispatchRunnable(int type, Object target, boolean enabled) {
        this.type = type;
        this.target = target;
        this.enabled = enabled;
    }
    @Override
    public final void run() {
        switch(type){
            case 0:
                BannerAdView view= (BannerAdView) target;
                // Nothing happens when the view holds no response, which also keeps fitToBanner
                // from reading a null response below.
                if (view.adResponse != null) {
                    if (view.adContainer != null) {
                        // destroy old ad container
                        view.adContainer.release();
                    }
                    Context mContext = view.getContext();
                    MNGRequestAdResponse response = view.adResponse;
                    ProxyListener listener2 = new ProxyListener(view, 21);
                    ActionHandler handler = new ActionHandler(view, 20);
                    BannerAdContainer container = new BannerAdContainer(mContext, response,  handler);
                    container.loaded = enabled;
                    container.listener2 = listener2;
                    container.response = response;
                    // Posts work for the new container to the main looper; if creating the handler
                    // or posting fails, the error is swallowed and the container is still
                    // installed.
                    try {
                        Handler mHandler = new Handler(mContext.getMainLooper());
                        mHandler.post(new app.dispatch2.DispatchRunnable(container, 25));
                    } catch (Exception e4) {
                    }
                    view.adContainer = container;
                    // -1 is MATCH_PARENT in both directions, so the container fills the banner
                    // that fitToBanner sizes next.
                    container.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    BannerAdView.fitToBanner(view);
                    view.addView(view.adContainer);
                }
                break;
        }
    }
}
