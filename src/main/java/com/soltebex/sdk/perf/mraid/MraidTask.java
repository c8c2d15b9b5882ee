/*
 * A Runnable whose kind field picks one of three jobs, and whose payload must be of the type that
 * job casts it to; a mismatch throws ClassCastException from run. Kind 0 creates a web view inside
 * a container and loads the ad content into it. Kind 1 pushes viewability, view state, placement
 * type and device capabilities to the JavaScript bridge, then fires the ready event. Any other
 * kind counts down a PendingDrawState as its views gain a size and runs its pending task once the
 * count reaches zero.
 */
package com.soltebex.sdk.perf.mraid;

import app.task.DispatchRunnable;
import drawstate.PendingDrawState;
import templating.DialogComposable;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;

import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.util.AdUtils;
import com.soltebex.sdk.perf.util.CreativeType2;
import com.soltebex.sdk.perf.video.MNGVideoPlayerActivity;

import java.util.Locale;

import org.json.JSONObject;

public final class MraidTask implements Runnable {

    /**
     * 0 expects a MraidContainerView payload, 1 a MraidWebViewClient, and any other value a
     * PendingDrawState.
     */
    public final int kind;
    public final Object payload;

    public MraidTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MraidContainerView container = (MraidContainerView) this.payload;
                MraidWebView mraidWebView =
                        new MraidWebView(
                                container.getContext(),
                                container.adType,
                                container,
                                container.adResponse,
                                container.viewabilityObserver,
                                false,
                                container);
                container.defaultWebView = mraidWebView;
                // -1 is MATCH_PARENT, so the web view fills the container in both dimensions.
                container.addView(mraidWebView, new FrameLayout.LayoutParams(-1, -1));

                MNGRequestAdResponse response = container.adResponse;

                try {
                    // The order of checks decides the source: non-empty inline HTML wins, then a
                    // non-empty URL, and only then getContent; an HTML-format response whose HTML
                    // and URL are both empty still falls through to getContent.
                    if (response.getFormat() == CreativeType2.HTML
                            && response.getHtmlContent() != null
                            && !response.getHtmlContent().isEmpty()) {
                        container.defaultWebView.loadHtml(response.getHtmlContent(), null);
                    } else if (response.getFormat() == CreativeType2.HTML
                            && response.getContentUrl() != null
                            && !response.getContentUrl().isEmpty()) {
                        container.defaultWebView.loadUrl(response.getContentUrl());
                    } else {
                        String content = response.getContent();
                        // Unboxing isVpaid throws if it is null, but that happens inside the try,
                        // so it is reported through onError2 like any other load failure.
                        if (container.isVpaid.booleanValue()) {
                            content =
                                    DialogComposable.wrapContent(
                                            content,
                                            DialogComposable.buildTemplate(
                                                    container.getContext(), response.getTemplate()));
                        }
                        container.defaultWebView.loadHtml(content, null);
                    }
                } catch (Throwable e) {
                    // Any Throwable from building or loading is turned into its toString text;
                    // when no listener is set, the failure is dropped silently.
                    String message = e.toString();
                    MraidEventListener listener = container.listener;
                    if (listener != null) {
                        listener.onError2(message);
                    }
                }
                break;

            case 1:
                MraidWebViewClient client = (MraidWebViewClient) this.payload;
                MraidWebView webview = (MraidWebView) client.target;
                MraidBridge bridge = webview.mraidBridge;
                // getClass() on the bridge throws NullPointerException here if the web view has no
                // bridge, before any script is sent.
                bridge.getClass();

                // Only View.VISIBLE counts as viewable, so INVISIBLE and GONE both send
                // setIsViewable(false).
                boolean isViewable = webview.getVisibility() == View.VISIBLE;
                bridge.executeJs("mraidbridge.setIsViewable(" + isViewable + ")");

                // Interstitial web views get state 3 and all others get state 2; false is passed
                // through unchanged as the second argument.
                int state = webview.isInterstitial ? 3 : 2;
                webview.container.setViewState(state, false);

                bridge.getClass();
                int pType = webview.placementType;
                String placementName;
                // Placement type 1 maps to INLINE and 2 to INTERSTITIAL; any other value throws
                // NullPointerException through throw null. The name is lower-cased and quoted,
                // giving for example mraidbridge.setPlacementType("inline").
                if (pType == 1) {
                    placementName = "INLINE";
                } else if (pType == 2) {
                    placementName = "INTERSTITIAL";
                } else {
                    throw null;
                }
                bridge.executeJs(
                        "mraidbridge.setPlacementType("
                                + JSONObject.quote(placementName.toLowerCase(Locale.US))
                                + ")");

                Context ctx = webview.getContext();

                // Each capability is true only if some activity can handle the matching intent;
                // storage additionally needs mounted external storage and a granted write
                // permission.
                boolean smsOk = AdUtils.isIntentResolvable(ctx, new Intent("android.intent.action.VIEW").setData(Uri.parse("sms:")));
                boolean telOk = AdUtils.isIntentResolvable(ctx, new Intent("android.intent.action.DIAL").setData(Uri.parse("tel:")));
                boolean calOk = AdUtils.isIntentResolvable(ctx, new Intent("android.intent.action.INSERT").setType("vnd.android.cursor.item/event"));
                boolean storeOk = "mounted".equals(Environment.getExternalStorageState()) && ctx.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                boolean videoOk = AdUtils.isIntentResolvable(ctx, new Intent(ctx, MNGVideoPlayerActivity.class));

                bridge.getClass();
                // The five flags are passed by position, so their order must match the script
                // function's parameters, for example
                // mraidbridge.setSupports(true,true,false,false,true).
                bridge.executeJs(
                        "mraidbridge.setSupports("
                                + smsOk
                                + ","
                                + telOk
                                + ","
                                + calOk
                                + ","
                                + storeOk
                                + ","
                                + videoOk
                                + ")");

                // The ready event is sent last, so scripts reacting to it already see viewability,
                // state, placement and supports; isReady is set only after the event is queued.
                webview.mraidBridge.executeJs("mraidbridge.notifyReadyEvent();");
                webview.isReady = true;
                break;

            default:
                // Runs the pending task once every view has a non-empty size.
                PendingDrawState pdState = (PendingDrawState) this.payload;
                // For each view that already has a positive width and height, pendingCount is
                // decremented; if it starts at 2 and both views are sized, the second decrement
                // reaches zero and the task runs. The task is then nulled, so later decrements
                // below zero cannot run it again.
                for (final View view : (View[]) pdState.views) {
                    if (view.getHeight() > 0 && view.getWidth() > 0) {
                        pdState.pendingCount--;
                        if (pdState.pendingCount == 0
                                && ((DispatchRunnable) pdState.pendingTask) != null) {
                            ((DispatchRunnable) pdState.pendingTask).run();
                            pdState.pendingTask = null;
                        }
                    } else {
                        // Views still lacking a size get a PreDrawListener that holds this task
                        // and the view.
                        view.getViewTreeObserver()
                                .addOnPreDrawListener(
                                        new PreDrawListener(this, view));
                    }
                }
                break;
        }
    }
}
