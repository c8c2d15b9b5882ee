package com.soltebex.sdk.perf.mraid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.task.DispatchRunnable;
import drawstate.PendingDrawState;

import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.viewability.ViewabilityObserver;

/**
 * An MRAID creative's web view: its page talks to the SDK through mraid:// commands
 * (MraidWebViewClient kind 0) and hears its state, placement, geometry and size through the
 * bridge. runTask pushes the geometry once the views are laid out, then runs the task.
 */
public final class MraidWebView extends WebView {
    public final MraidController controller;
    public final MraidContainerView container;
    public final MNGRequestAdResponse adResponse;
    public final ViewabilityObserver observer;
    public final MraidBridge mraidBridge = new MraidBridge();
    public final MraidRectHelper rectHelper;
    /** 1 inline, 2 interstitial. */
    public final int placementType;
    public final boolean isInterstitial;
    /** The placement type the commands check against (AdCommand.needsTouch). */
    public final int features;
    public final boolean expanded;
    /** Set once the user has touched the page: commands that wait for a touch run. */
    public boolean clickEnabled;
    /** Set while a URL's content is being fetched (UrlFetcher). */
    public boolean pendingLoad;
    /** Set once the ready state has been pushed (MraidTask kind 1). */
    public boolean afterReadyTask;
    public boolean isReady;
    public UrlFetcher urlFetcher;
    public final LoadListener loadListener;

    /** Told when a URL's content could not be fetched. */
    public interface LoadListener {
        void onLoadFailed();
    }

    /** The screen's bounds a resized ad must stay in. */
    public static final class ScreenMetrics {
        public final Rect rootViewRect;

        ScreenMetrics(Rect rootViewRect) {
            this.rootViewRect = rootViewRect;
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    public MraidWebView(Context context, int placementType, MraidController controller, MNGRequestAdResponse adResponse,
                        ViewabilityObserver observer, boolean expanded, MraidContainerView container) {
        super(context);
        this.controller = controller;
        this.container = container;
        this.adResponse = adResponse;
        this.observer = observer;
        this.placementType = placementType;
        this.isInterstitial = placementType == 2;
        this.features = placementType;
        this.expanded = expanded;
        this.rectHelper = new MraidRectHelper(context);
        this.mraidBridge.webView = this;
        this.mraidBridge.listener = container.listener;
        this.loadListener = () -> {
            pendingLoad = false;
            if (container.listener != null) {
                container.listener.onError2("The creative's URL could not be loaded");
            }
        };
        setBackgroundColor(Color.TRANSPARENT);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(new WebChromeClient());
        setWebViewClient(new MraidWebViewClient(this, 0));
        setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                clickEnabled = true;
            }
            return false;
        });
    }

    public MraidListener getController() {
        return (MraidListener) controller;
    }

    public MraidBridge getMraidBridge() {
        return mraidBridge;
    }

    /** Loads the creative's markup, relative to baseUrl when given. */
    public void loadHtml(String html, String baseUrl) {
        pendingLoad = false;
        loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
    }

    /** A javascript: URL runs at once; any other URL's content is fetched first, then loaded. */
    @Override
    public void loadUrl(String url) {
        if (url == null || url.startsWith("javascript:")) {
            super.loadUrl(url);
            return;
        }
        UrlFetcher fetcher = new UrlFetcher();
        fetcher.url = url;
        fetcher.webView = this;
        urlFetcher = fetcher;
        pendingLoad = true;
        fetcher.start();
    }

    /**
     * Runs task once this web view and its container have a size, after the bridge has heard the
     * current geometry (DispatchRunnable action 9).
     */
    public void runTask(Runnable task) {
        if (task instanceof MraidTask) {
            afterReadyTask = true;
        }
        PendingDrawState state = new PendingDrawState(new View[]{this, container}, new DispatchRunnable(9, this, task));
        new Handler(Looper.getMainLooper()).post(new MraidTask(state, 2));
    }

    public ScreenMetrics getScreenMetrics() {
        return new ScreenMetrics(rectHelper.currentRect);
    }

    /** A rotation: the bridge hears the new geometry. */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig != null) {
            super.onConfigurationChanged(newConfig);
        }
        runTask(null);
    }

    @Override
    public void destroy() {
        UrlFetcher fetcher = urlFetcher;
        if (fetcher != null) {
            synchronized (fetcher) {
                fetcher.webView = null;
            }
            urlFetcher = null;
        }
        mraidBridge.webView = null;
        super.destroy();
    }
}
