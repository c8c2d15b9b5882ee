/*
 * Banner view that requests an ad, lays out the returned container and refreshes on a timer.
 * requestAd builds the request from the targeting fields and starts an AdRequestTask whose
 * Dispatcher receives the result. scheduleRefresh arms a one-shot Timer whose DispatchTimerTask
 * calls requestAd(true) again. Window visibility starts or stops that timer, attach and detach
 * register and unregister a screen-off and user-present receiver, and destroy releases the
 * container, request, timer and web view.
 */
package com.soltebex.sdk.perf.banner;

import app.dispatch5.AdEventReceiver;

import app.tracking.Dispatcher;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.ViewGroup;

import com.soltebex.sdk.perf.base.BaseAdLayout;
import com.soltebex.sdk.perf.listener.MNGAd;
import com.soltebex.sdk.perf.listener.MNGAdListener;
import com.soltebex.sdk.perf.request.AdRequestTask;
import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.request.MNGRequestBuilder;
import com.soltebex.sdk.perf.util.AdUtils;
import com.soltebex.sdk.perf.util.ImpressionWebView;
import com.soltebex.sdk.perf.util.MNGAdSize;

import java.util.Timer;

public final class BannerAdView extends BaseAdLayout implements MNGAd {
    public BannerAdContainer adContainer;
    public Handler callbackHandler;
    public ImpressionWebView webView;
    public MNGAdSize adSize;
    public boolean visible;
    /**
     * Holds at most one pending refresh: each path that arms or stops a timer cancels and clears
     * the old one first.
     */
    public Timer refreshTimer;
    public MNGRequestAdResponse adResponse;
    public Context context;
    public MNGAdListener adListener;

    public BannerAdView(Context context) {
        super(context);
    }

    /**
     * Sizes the banner to the served ad's preferred dimensions, updating existing layout params in
     * place so their other settings are kept.
     */
    public static void fitToBanner(BannerAdView banner) {
        int width = banner.getBannerWidth();
        int height = banner.getBannerHeight();
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;

        }
        banner.setLayoutParams(params);
    }

    /**
     * Needs adResponse to be set; a preferred height of 0 gives MATCH_PARENT, and any other value
     * goes through AdUtils.dpToPx and is truncated to int.
     */
    private int getBannerHeight() {
        int preferredHeight = adResponse.getPreferredHeight();
        return preferredHeight == 0 ? LayoutParams.MATCH_PARENT
                : (int) AdUtils.dpToPx(preferredHeight, getContext());
    }

    private MNGRequestBuilder getBannerRequest() {
        SharedPreferences preferences = getContext().getSharedPreferences("mng_adseerver_sdk_file", 0);
        // A missing key gives an empty ad space id.
        String adSpaceId = preferences.getString("banner_ad_id", "");
        MNGRequestBuilder target = new MNGRequestBuilder(getContext(), placementId, adSpaceId);
        if (location != null) {
            target.latitude = location.getLatitude();
            target.longitude = location.getLongitude();
        }
        if (gender != null) {
            target.gender = gender;
        }
        if (age != null) {
            target.age = age;
        }
        if (zip != null) {
            target.zip = zip;
        }
        // Width and height are sent only when an ad size has been set.
        if (adSize != null) {
            target.width = adSize.getWidth();
            target.height = adSize.getHeight();
        }
        if (keyWords != null) {
            target.target = keyWords;
        }
        // video is requested only for banners of at least 267x150
        if (adSize != null && adSize.getWidth() >= 267 && adSize.getHeight() >= 150) {
            // For example 320x250 qualifies, while 320x50 fails the height test.
            target.vast = "2";
            target.videoEnabled = Boolean.TRUE;
        }
        target.updateScreenSize();
        return target;
    }

    private int getBannerWidth() {
        int preferredWidth = adResponse.getPreferredWidth();
        return preferredWidth == 0 ? LayoutParams.MATCH_PARENT
                : (int) AdUtils.dpToPx(preferredWidth, getContext());
    }

    /**
     * Cancels any request still running before starting the new one, so an older request is never
     * left running beside its replacement; loadAd passes false and the refresh timer passes true,
     * and the flag is handed to the Dispatcher.
     */
    public final void requestAd(boolean refresh) {
        if (targeting != null) {
            targeting.cancel();
        }
        targeting = new AdRequestTask(getBannerRequest(), new Dispatcher(8, this, refresh));
        targeting.start();
    }

    /**
     * Replaces any pending refresh; a new one-shot timer is armed only when the refresh value is
     * positive, and that value is the delay in milliseconds, so 30000 fires after 30 seconds.
     */
    public final void scheduleRefresh() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (adResponse != null
                && adResponse.getRefresh() > 0) {
            int refresh = adResponse.getRefresh();
            DispatchTimerTask task = new DispatchTimerTask(this, 0);
            Timer timer = new Timer();
            refreshTimer = timer;
            refreshTimer.schedule(task, (long) refresh);
        }
    }

    @Override
    public final void destroy() {
        // The container is released before the view leaves its parent, the pending request and
        // timer are cancelled so no refresh starts afterwards, and the listener and response are
        // cleared last so later notifiers find no listener.
        if (adContainer != null) {
            adContainer.release();
            adContainer = null;
        }
        if (targeting != null) {
            targeting.cancel();
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (getParent() != null && getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        adListener = null;
        adResponse = null;
    }

    public MNGAdListener getAdListener() {
        return adListener;
    }

    public MNGRequestAdResponse getAdResponse() {
        return adResponse;
    }

    /**
     * After destroy() adResponse is null, so this call then throws NullPointerException.
     */
    public int getPreferredHeight() {
        return adResponse.getPreferredHeight();
    }

    @Override
    public final void loadAd() {
        requestAd(false);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new receiver is created and registered on each attach; onDetachedFromWindow
        // unregisters it.
        networkReceiver = new AdEventReceiver(this, 1);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        getContext().registerReceiver(networkReceiver, filter);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Failures to unregister, such as a receiver that was never registered, are ignored so
        // detaching always completes.
        try {
            getContext().unregisterReceiver(networkReceiver);
        } catch (Exception e) {
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // 0 is View.VISIBLE: becoming visible re-arms the refresh, and any other visibility
        // cancels it so a hidden banner does not reload.
        if (visibility == 0) {
            visible = true;
            scheduleRefresh();
        } else {
            visible = false;
            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = null;
            }
        }
    }

    public void setAdListener(MNGAdListener adListener) {
        this.adListener = adListener;
    }
}
