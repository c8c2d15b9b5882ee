/*
 * One WebViewClient that serves several hosts, chosen by the integer type: 0 casts target to
 * MraidWebView, 1 to VastAdView2, 2 to MNGInAppWebView, 3 to InAppAdHolder, and 4 to an
 * ActionHandler whose own target is a VpaidAdView. Each overridden callback switches on type and
 * casts target to match. All except the string-URL override fall back to the WebViewClient
 * behaviour for types they have no branch for. Page-finished events start viewability tracking and
 * notify listeners, error callbacks log or show formatted messages, and URL overrides run mraid
 * commands or route clicks to the host.
 */
package com.soltebex.sdk.perf.mraid;

import enums.ColorUtils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.KeyEvent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import commands.AdCommand;
import app.handler.ActionHandler;
import app.invalidation.InvalidationTask;
import ads.vast.tracking.TrackerDispatcher;

import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.util.AdUtils;
import com.soltebex.sdk.perf.view.AdClickListener;
import com.soltebex.sdk.perf.view.InAppAdHolder;
import com.soltebex.sdk.perf.view.InAppView;
import com.soltebex.sdk.perf.view.MNGInAppWebView;
import com.soltebex.sdk.perf.viewability.OmidSessionManager;
import com.soltebex.sdk.perf.viewability.ViewabilityObserver;
import com.soltebex.sdk.perf.vast.VastAdView;
import com.soltebex.sdk.perf.vast.VastAdView2;
import com.soltebex.sdk.perf.vast.VastListener;
import com.soltebex.sdk.perf.vpaid.VpaidAdView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public final class MraidWebViewClient extends WebViewClient {
    /**
     * Must match type; every callback casts it without a check.
     */
    public Object target;
    public final int type;

    /**
     * Type 4 with target left null.
     */
    public MraidWebViewClient() {
        super();
        this.type = 4;
    }

    /**
     * The type chosen here fixes how every callback below treats target.
     */
    public MraidWebViewClient(KeyEvent.Callback target, int type) {
        super();
        this.target = target;
        this.type = type;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Type 4 skips the base callback; every other type defers to WebViewClient.
        switch (type) {
            case 4:
                break;
            default:
                super.onPageStarted(view, url, favicon);
                break;
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        switch (type) {
            case 4:
                break;
            default:
                super.onPageCommitVisible(view, url);
                break;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (type) {
            case 0: {
                MraidWebView webViewHolder = (MraidWebView) target;
                // The MraidTask runs through runTask only while afterReadyTask is unset; the
                // session, viewability and onExpand steps below run on every page finish.
                if (!webViewHolder.afterReadyTask) {
                    webViewHolder.runTask(new MraidTask(this, 1));
                }

                // The session is created, started and signalled as loaded in this order; the type
                // 3 branch uses the same order.
                OmidSessionManager.getInstance().createSession(webViewHolder);
                OmidSessionManager.getInstance().startSession(webViewHolder);
                OmidSessionManager.getInstance().signalLoaded(webViewHolder);

                final ViewabilityObserver viewabilityObserver = webViewHolder.observer;
                if (viewabilityObserver != null) {
                    viewabilityObserver.observe(webViewHolder);
                    webViewHolder.observer.track(webViewHolder);
                }

                final MraidController controller = webViewHolder.controller;
                if (controller != null) {
                    // The listener is reached through the concrete container, so the controller
                    // must be an MraidContainerView.
                    final MraidEventListener listener = ((MraidContainerView) controller).listener;
                    if (listener != null) {
                        listener.onExpand();
                    }
                }
                break;
            }
            case 1: {
                // For this host a finished page only sets the ended flag.
                VastAdView2 holder = (VastAdView2) target;
                holder.ended = true;
                break;
            }
            case 3: {
                final OmidSessionManager sessionManager = OmidSessionManager.getInstance();
                final InAppAdHolder adHolder = (InAppAdHolder) target;

                sessionManager.createSession(adHolder);
                OmidSessionManager.getInstance().startSession(adHolder);
                OmidSessionManager.getInstance().signalLoaded(adHolder);

                final ViewabilityObserver viewabilityObserver = adHolder.observer;
                if (viewabilityObserver != null) {
                    viewabilityObserver.observe(adHolder);
                    adHolder.observer.track(adHolder);
                }

                final InAppView inAppView = adHolder.inAppView;
                if (inAppView != null) {
                    final AdClickListener adClickListener = inAppView.clickListener;
                    if (adClickListener != null) {
                        adClickListener.onAdLoaded();
                    }
                }
                break;
            }
            case 4: {
                // Once the VPAID player page has loaded, its script play() function is called to
                // start playback; any other URL that finishes loading is ignored.
                if (url.endsWith("www/vpaid_player.html")) {
                    view.loadUrl("javascript:play()");
                }
                break;
            }
            default:
                super.onPageFinished(view, url);
                break;
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // Types 0 and 4 skip the base callback.
        switch (type) {
            case 0:
            case 4:
                break;
            default:
                super.onLoadResource(view, url);
                break;
        }
    }

    @Override
    public void onReceivedError(
            final WebView view,
            final WebResourceRequest request,
            final WebResourceError error
    ) {
        // Type 0 only logs through logDebug, so nothing shows unless debug mode is on; type 3
        // shows the text in the in-app view; type 4 ignores the error. Type 3 text reads "
        // WebResourceUrl: <url>: { code: <code>, message: <description> }", and type 0 has no
        // colon after the URL.
        switch (type) {
            case 0: {
                final StringBuilder strBuilder = MraidUtilsKt.newBuilder(" WebResourceUrl: ")
                        .append(request.getUrl())
                        .append(" { code: ")
                        .append(error.getErrorCode())
                        .append(", message: ")
                        .append(error.getDescription())
                        .append(" }");

                final MraidController controller = ((MraidWebView) target).controller;
                if (controller != null) {
                    ((MraidContainerView) controller).logDebug(strBuilder.toString());
                }
                break;
            }
            case 3: {
                final StringBuilder strBuilder = new StringBuilder()
                        .append(" WebResourceUrl: ")
                        .append(request.getUrl().toString())
                        .append(": { code: ")
                        .append(error.getErrorCode())
                        .append(", message: ")
                        .append(error.getDescription())
                        .append(" }");
                final InAppView inAppView = ((InAppAdHolder) target).inAppView;
                if (inAppView != null) {
                    inAppView.showError(strBuilder.toString());
                }
                break;
            }
            case 4:
                break;
            default:
                super.onReceivedError(view, request, error);
                break;
        }
    }

    @Override
    public void onReceivedHttpError(
            final WebView view,
            final WebResourceRequest request,
            final WebResourceResponse error
    ) {
        // Routed like onReceivedError but with the status code and reason phrase; the type 0 text
        // has no space between the URL and the opening brace.
        switch (type) {
            case 0: {
                final StringBuilder strBuilder = MraidUtilsKt.newBuilder(" WebResourceUrl: ")
                        .append(request.getUrl())
                        .append("{ status: ")
                        .append(error.getStatusCode())
                        .append(", reason: ")
                        .append(error.getReasonPhrase())
                        .append(" }");
                final MraidController controller = ((MraidWebView) target).controller;
                if (controller != null) {
                    ((MraidContainerView) controller).logDebug(strBuilder.toString());
                }
                break;
            }
            case 3: {
                final StringBuilder strBuilder = new StringBuilder()
                        .append(" WebResourceUrl: ")
                        .append(request.getUrl().toString())
                        .append(": { status: ")
                        .append(error.getStatusCode())
                        .append(", reason: ")
                        .append(error.getReasonPhrase())
                        .append(" }");
                final InAppView inAppView = ((InAppAdHolder) target).inAppView;
                if (inAppView != null) {
                    inAppView.showError(strBuilder.toString());
                }
                break;
            }
            case 4:
                break;
            default:
                super.onReceivedHttpError(view, request, error);
                break;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        // Only type 4 handles this overload: a non-empty URL opens with the VPAID ad's click type
        // and raises onAdClicked(null), and true keeps the WebView from loading it. Other types go
        // to the base method, which forwards to the string overload below.
        switch (type) {
            case 4: {
                final String url = request.getUrl().toString();
                final ActionHandler actionHandler = ((ActionHandler) target);
                if (url != null && !url.isEmpty()) {
                    final VpaidAdView vpaidAdView = (VpaidAdView) actionHandler.target;
                    AdUtils.openUrl(url, vpaidAdView.adResponse.getClicktype(), vpaidAdView.getContext());
                    vpaidAdView.adListener.onAdClicked(null);
                }

                return true;
            }
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    /**
     * Returning true stops the WebView from loading the URL itself; false lets it navigate.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        switch (type) {
            case 0: {
                final Uri uri = Uri.parse(url);
                final String scheme = uri.getScheme();
                final MraidWebView mraidWebView = (MraidWebView) target;

                // A command URI names the method in its host and passes parameters in its query;
                // host open with query url=x gives method open with {url: x}.
                if (scheme != null && scheme.equals("mraid")) {
                    AdCommand cmd = null;
                    final String methodName = uri.getHost();
                    // Triggers AdUtils class initialization.
                    final boolean debugEnabled = AdUtils.debugEnabled;

                    // An opaque form such as mraid:close throws here, so commands must use the
                    // hierarchical form with // after the scheme.
                    if (uri.isOpaque()) {
                        throw new UnsupportedOperationException("This isn't a hierarchical URI.");
                    }
                    final HashMap<String, String> uriMap = new HashMap<>();
                    final String uriQuery = uri.getEncodedQuery();
                    if (uriQuery != null) {
                        // Pairs are split on & and then on =. A piece without exactly one =, such
                        // as a=1=2, is dropped, and a repeated key keeps its last value. Decoding
                        // comes after splitting, so an encoded & or = inside a value survives.
                        final String[] array = uriQuery.split("&");
                        for (int index = 0; index < array.length; ++index) {
                            final String currentParameter = array[index];
                            final String[] parts = currentParameter.split("=");
                            if (parts.length == 2) {
                                uriMap.put(
                                        Uri.decode(parts[0]),
                                        Uri.decode(parts[1])
                                );
                            }
                        }
                    }

                    // Finds the command matching the host; 10 stands for no known command.
                    int commandIndex = 10;
                    // Each candidate's name is compared with the host exactly and with case, so a
                    // host of Close matches nothing and the index stays 10; a null host never
                    // matches either.
                    for (int candidate : ColorUtils.values(10)) {
                        final String commandName;
                        switch (candidate) {
                            case 1:
                                commandName = "setOrientationProperties";
                                break;
                            case 2:
                                commandName = "close";
                                break;
                            case 3:
                                commandName = "expand";
                                break;
                            case 4:
                                commandName = "usecustomclose";
                                break;
                            case 5:
                                commandName = "open";
                                break;
                            case 6:
                                commandName = "resize";
                                break;
                            case 7:
                                commandName = "playVideo";
                                break;
                            case 8:
                                commandName = "storePicture";
                                break;
                            case 9:
                                commandName = "createCalendarEvent";
                                break;
                            case 10:
                                commandName = "";
                                break;
                            default:
                                throw null;
                        }
                        if (commandName.equals(methodName)) {
                            commandIndex = candidate;
                            break;
                        }
                    }

                    // The matched index goes through ColorUtils.ordinal and CommandSwitchMap to a
                    // case. Each case builds an MraidCommand of a fixed kind, or a
                    // CreateCalendarEventCommand for case 8, and any other case leaves cmd null.
                    switch (CommandSwitchMap.switchMap[ColorUtils.ordinal(commandIndex)]) {
                        case 1:
                            cmd = new MraidCommand(uriMap, mraidWebView, 0);
                            break;
                        case 2:
                            cmd = new MraidCommand(uriMap, mraidWebView, 1);
                            break;
                        case 3:
                            cmd = new MraidCommand(uriMap, mraidWebView, 7);
                            break;
                        case 4:
                            cmd = new MraidCommand(uriMap, mraidWebView, 2);
                            break;
                        case 5:
                            cmd = new MraidCommand(uriMap, mraidWebView, 4);
                            break;
                        case 6:
                            cmd = new MraidCommand(uriMap, mraidWebView, 3);
                            break;
                        case 7:
                            cmd = new MraidCommand(uriMap, mraidWebView, 6);
                            break;
                        case 8:
                            cmd = new CreateCalendarEventCommand(uriMap, mraidWebView);
                            break;
                        case 9:
                            cmd = new MraidCommand(uriMap, mraidWebView, 5);
                            break;
                        default:
                            break;
                    }

                    // An unmatched command still gets nativeCallComplete; JSONObject.quote turns
                    // the method name into a valid script string literal, escaping quotes.
                    if (cmd == null) {
                        final MraidBridge mraidBridge = mraidWebView.mraidBridge;
                        mraidBridge.executeJs("window.mraidbridge.nativeCallComplete("
                                + JSONObject.quote(methodName) + ")");
                        return true;
                    }

                    // A command that needs a touch under the web view's features returns without
                    // running and without a completion call, unless a click is enabled or a load
                    // is pending.
                    if (cmd.needsTouch(mraidWebView.features)
                            && !mraidWebView.clickEnabled
                            && !mraidWebView.pendingLoad) {
                        return true;
                    } else {
                        cmd.execute();
                        final MraidBridge mraidBridge = mraidWebView.mraidBridge;
                        mraidBridge.executeJs("window.mraidbridge.nativeCallComplete("
                                + JSONObject.quote(methodName) + ")");
                        return true;
                    }
                } else if (mraidWebView.clickEnabled) {
                    ((MraidContainerView) mraidWebView.getController()).openUrl(url);
                }

                // A URL with another scheme opens through the container only while clickEnabled;
                // the same flag is returned, so without it the WebView loads the URL itself.
                return mraidWebView.clickEnabled;
            }
            case 1: {
                VastAdView2 holder = (VastAdView2) target;
                // A click counts only after dismissed is set. Then the companion click-through
                // opens with the VAST ad's click type, the companion click trackers fire with the
                // media progress and media URL, and onExpand is raised. The return mirrors
                // dismissed, so earlier the WebView navigates normally.
                if (holder.dismissed) {
                    final VastAdView vastAd = holder.vastAd;
                    if (vastAd != null) {
                        final String clickThrough = holder.companionAd.clickThroughUrl;
                        if (clickThrough != null && !clickThrough.isEmpty()) {
                            AdUtils.openUrl(clickThrough, vastAd.clickType, vastAd.getContext());
                        }

                        final ArrayList companionTrackers = vastAd
                                .videoView
                                .getCompanionConfig()
                                .clickTrackers;
                        final Integer progressMillis = vastAd.videoView.getMediaProgress();
                        final String videoUrl = vastAd.mediaFile.mediaUrl;
                        final Context context = vastAd.getContext();
                        TrackerDispatcher.sendTrackers(
                                companionTrackers,
                                0,
                                progressMillis,
                                videoUrl,
                                context
                        );

                        final VastListener adListener = vastAd.adListener;
                        if (adListener != null) {
                            adListener.onExpand();
                        }
                    }
                }
                return holder.dismissed;
            }
            case 2: {
                // http and https URLs load in place unless the host is one of the two store hosts
                // checked here or the URL ends in .apk; every other URL goes to an ACTION_VIEW
                // intent. A null URL is left to the WebView by returning false.
                if (url != null) {
                    final String domain = Uri.parse(url).getHost();
                    final MNGInAppWebView webView = (MNGInAppWebView) target;
                    MNGInAppWebView.onUrlLoading(webView, url);
                    if ((url.startsWith("http:") || url.startsWith("https:"))
                            && !"play.google.com".equals(domain)
                            && !"market.android.com".equals(domain)
                            && !url.endsWith(".apk")) {
                        view.loadUrl(url);
                    } else {
                        try {
                            webView.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            MNGInAppWebView.onExternalActivityStarted(webView);
                        } catch (ActivityNotFoundException e) {
                            // When no activity accepts the intent, tryHandleUrl gets the URL first
                            // and onUrlNotHandled runs only if it declines; an InvalidationTask is
                            // then posted 5000 ms later on the current thread's looper.
                            if (!MNGInAppWebView.tryHandleUrl(webView, url, view)) {
                                MNGInAppWebView.onUrlNotHandled(webView, url);
                            }
                            (new Handler()).postDelayed(new InvalidationTask(this, 23), 5000L);
                        }
                    }
                    return true;
                } else {
                    return false;
                }
            }
            case 3: {
                final InAppAdHolder holder = (InAppAdHolder) target;
                // Same gate as type 1: macros are filled from the in-app view's response, a
                // non-empty result opens with its click type, and onAdClicked fires even when
                // nothing opened.
                if (holder.dismissed) {
                    final InAppView inAppView = holder.inAppView;

                    if (inAppView != null) {
                        final MNGRequestAdResponse adResponse = inAppView.adResponse;
                        final String replacedUrl = AdUtils.replaceMacros(
                                url, adResponse.getAdId(), adResponse.getUrlClick(),
                                adResponse.getRequestBuilder(), adResponse.getPublisherId()
                        );

                        if (replacedUrl != null && !replacedUrl.isEmpty()) {
                            AdUtils.openUrl(replacedUrl, adResponse.getClicktype(), inAppView.getContext());
                        }

                        AdClickListener adClickListener = inAppView.clickListener;
                        if (adClickListener != null) {
                            adClickListener.onAdClicked();
                        }
                    }
                }
                return holder.dismissed;
            }
            // Any other type, including 4, treats target as an ActionHandler around a VpaidAdView
            // and always returns true, like the request overload.
            default: {
                final ActionHandler actionHandler = ((ActionHandler) target);
                if (url != null && !url.isEmpty()) {
                    final VpaidAdView vpaidAdView = (VpaidAdView) actionHandler.target;
                    AdUtils.openUrl(url, vpaidAdView.adResponse.getClicktype(), vpaidAdView.getContext());
                    vpaidAdView.adListener.onAdClicked(null);
                }
                return true;
            }
        }
    }

    final private void onUrlNavigated(WebView webView, String url) {
        // Do nothing.
    }

    final private void onPageTitleReceived(WebView webView, String pageTitle) {
        // Do nothing.
    }

    final private void onLoadCancelled(WebView webView, String url) {
        // Do nothing.
    }

    final private void onFaviconReceived(WebView webView, String url, Bitmap favicon) {
        // Do nothing.
    }

    final private void onMainFrameError(
            WebView webView,
            WebResourceRequest request,
            WebResourceError error) {
        // Do nothing.
    }

    final private void onMainFrameHttpError(
            WebView webView,
            WebResourceRequest request,
            WebResourceResponse error) {
        // Do nothing.
    }
}
