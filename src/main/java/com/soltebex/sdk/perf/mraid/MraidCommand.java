/*
 * Carries out one MRAID request from the ad's web view, with the branch chosen by the command type
 * given at construction. Type 0 collapses, 1 expands, 2 opens a URL, 3 plays a video, 4 resizes, 5
 * sets orientation, 6 stores a picture, and any other number updates the close button. Most
 * branches reach the MraidContainerView through the web view's controller and change its state
 * field, its view tree or its listener. Errors the ad should see go back as notifyErrorEvent calls
 * on a web view's bridge. needsTouch decides, per type, whether a user touch is required.
 */
package com.soltebex.sdk.perf.mraid;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.FrameLayout;

import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.util.AdUtils;
import com.soltebex.sdk.perf.util.CornerPosition;
import com.soltebex.sdk.perf.video.MNGVideoPlayerActivity;
import com.soltebex.sdk.perf.view.CloseButtonView;

import java.util.Map;

import commands.AdCommand;
import enums.ColorUtils;

public final class MraidCommand extends AdCommand {
    /**
     * Chooses both the needsTouch rule and the execute branch, and is fixed at construction.
     */
    private final int commandType;

    public MraidCommand(Map map, MraidWebView mraidWebView, int i) {
        super(map, mraidWebView);
        this.commandType = i;
    }

    @Override
    public boolean needsTouch(int i) {
        switch (this.commandType) {
            case 1:
                int expandOrdinal = ColorUtils.ordinal(i);
                if (ExpandSwitchMap.switchMap[expandOrdinal] != 1) {
                    return false;
                }
                break;
            case 2:
            case 5:
            case 6:
                return true;
            case 3:
                int videoOrdinal = ColorUtils.ordinal(i);
                if (VideoSwitchMap.switchMap[videoOrdinal] != 1) {
                    return false;
                }
                break;
            default:
                return super.needsTouch(i);
        }
        return true;
    }

    @Override
    public final void execute() {
        switch (this.commandType) {
            case 0: {
                MraidWebView mraidWebView = (MraidWebView) this.view;
                ((MraidContainerView) mraidWebView.getController()).collapse();
                return;
            }
            case 1: {
                String url = getString("url");
                boolean useCustomClose = getBoolean("shouldUseCustomClose");
                getBoolean("lockOrientation");
                MraidWebView mraidWebView = (MraidWebView) this.view;
                MraidContainerView controller = (MraidContainerView) mraidWebView.getController();
                int state;
                // Expand runs only with a default web view and from state 2 or 5, which the bridge
                // names default and resized; in any other state the request is dropped and no
                // error is sent.
                if (controller.defaultWebView != null && ((state = controller.state) == 2 || state == 5)) {
                    MNGRequestAdResponse adResponse = controller.adResponse;
                    // Macros in the URL are filled in from the ad response: the ad id, the click
                    // URL, the request builder and the publisher id.
                    String expandUrl = AdUtils.replaceMacros(url, adResponse.getAdId(), adResponse.getUrlClick(), adResponse.getRequestBuilder(), adResponse.getPublisherId());
                    // A null URL means expanding the ad's own web view; a non-null URL must pass
                    // URLUtil.isValidUrl, or the ad gets an expand error instead.
                    if (expandUrl == null || URLUtil.isValidUrl(expandUrl)) {
                        controller.updateOrientation();
                        boolean hasExpandUrl = expandUrl != null;
                        if (hasExpandUrl) {
                            // With a URL, a second MraidWebView is built as
                            // controller.expandedWebView and loads the expanded content.
                            controller.expandedWebView = new MraidWebView(controller.getContext(), controller.adType, controller, controller.adResponse, controller.viewabilityObserver, true, controller);
                            controller.expandedWebView.loadUrl(expandUrl);
                        }
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                        int currentState = controller.state;
                        // From default state, the web view to show is placed at child index 1 of
                        // the close-button container, which is then attached full-size to the ad
                        // root view within the getNeededMargin margins. Without a URL, the default
                        // web view is first taken out of the container, and the container is
                        // hidden (4 is View.INVISIBLE).
                        if (currentState == 2) {
                            if (hasExpandUrl) {
                                controller.closeButton.addView(controller.expandedWebView, 1, layoutParams);
                            } else {
                                controller.removeView(controller.defaultWebView);
                                controller.setVisibility(4);
                                controller.closeButton.addView(controller.defaultWebView, 1, layoutParams);
                            }
                            ViewGroup adRootView = controller.getAdRootView();
                            CloseButtonView closeButtonView = controller.closeButton;
                            FrameLayout.LayoutParams rootLayoutParams = new FrameLayout.LayoutParams(-1, -1);
                            int[] neededMargin = controller.getNeededMargin();
                            rootLayoutParams.setMargins(neededMargin[0], neededMargin[1], neededMargin[2], neededMargin[3]);
                            adRootView.addView(closeButtonView, rootLayoutParams);
                        } else if (currentState == 5) {
                            if (hasExpandUrl) {
                                controller.closeButton.removeView(controller.defaultWebView);
                                controller.addView(controller.defaultWebView, layoutParams);
                                controller.setVisibility(4);
                                controller.closeButton.addView(controller.expandedWebView, 1, layoutParams);
                            }
                            CloseButtonView closeButtonView = controller.closeButton;
                            FrameLayout.LayoutParams rootLayoutParams = new FrameLayout.LayoutParams(-1, -1);
                            int[] neededMargin = controller.getNeededMargin();
                            rootLayoutParams.setMargins(neededMargin[0], neededMargin[1], neededMargin[2], neededMargin[3]);
                            closeButtonView.setLayoutParams(rootLayoutParams);
                        }
                        // The flag passed is true unless the ad asked to draw its own close
                        // control.
                        controller.closeButton.setVisibility(!useCustomClose);
                        controller.state = 3;
                        // Only the default web view is sent its new state here; a newly built
                        // expanded web view gets no setState from this branch.
                        if (!hasExpandUrl) {
                            controller.defaultWebView.getMraidBridge().setState(controller.state);
                        }
                        MraidEventListener listener = controller.listener;
                        if (listener != null) {
                            listener.onShow();
                            return;
                        }
                        return;
                    }
                    controller.getCurrentMraidWebView().getMraidBridge().notifyErrorEvent("expand", "URL passed to expand() was invalid.");
                    return;
                }
                return;
            }
            case 2: {
                String url = getString("url");
                MraidWebView mraidWebView = (MraidWebView) this.view;
                // A null URL is reported back to the ad, and any other value goes to the
                // container's openUrl unchecked.
                if (url == null) {
                    mraidWebView.getMraidBridge().notifyErrorEvent("open", "Url can not be null.");
                    return;
                } else {
                    ((MraidContainerView) mraidWebView.getController()).openUrl(url);
                    return;
                }
            }
            case 3: {
                String uri = getString("uri");
                MraidWebView mraidWebView = (MraidWebView) this.view;
                if (uri == null || uri.equals("")) {
                    mraidWebView.getMraidBridge().notifyErrorEvent("playVideo", "Video can't be played with null or empty URL");
                    return;
                }
                MraidContainerView controller = (MraidContainerView) mraidWebView.getController();
                MNGRequestAdResponse adResponse = controller.adResponse;
                String videoUrl = AdUtils.replaceMacros(uri, adResponse.getAdId(), adResponse.getUrlClick(), adResponse.getRequestBuilder(), adResponse.getPublisherId());
                // Play the video in the SDK's own player activity
                Context context = controller.getContext();
                Intent intent = new Intent(context, MNGVideoPlayerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("video_url", videoUrl);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                try {
                    // A missing activity is ignored, so onClose below runs whether or not the
                    // player started.
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                MraidEventListener listener = controller.listener;
                if (listener != null) {
                    listener.onClose();
                    return;
                }
                return;
            }
            case 4: {
                int width = getInt("width");
                int height = getInt("height");
                int offsetX = getInt("offsetX");
                int offsetY = getInt("offsetY");
                CornerPosition closePosition = CornerPosition.fromString(getString("customClosePosition"));
                boolean allowOffscreen = getBoolean("allowOffscreen");
                MraidWebView mraidWebView = (MraidWebView) this.view;
                MraidContainerView controller = (MraidContainerView) mraidWebView.getController();
                // Resize is ignored without a default web view or in state 1 or 4 (loading or
                // hidden). From expanded state, or for adType 2, it is refused with an error to
                // the ad.
                if (controller.defaultWebView == null) {
                    return;
                }
                int state = controller.state;
                if (state == 1 || state == 4) {
                    return;
                }
                if (state == 3) {
                    controller.getCurrentMraidWebView().getMraidBridge().notifyErrorEvent("resize", "Not allowed to resize from an already expanded ad");
                    return;
                } else if (controller.adType == 2) {
                    controller.getCurrentMraidWebView().getMraidBridge().notifyErrorEvent("resize", "Not allowed to resize from an interstitial ad");
                    return;
                } else {
                    // Sizes and offsets arrive in dp and are converted to pixels before any
                    // geometry is done.
                    int widthPx = (int) AdUtils.dpToPx(width, controller.getContext());
                    int heightPx = (int) AdUtils.dpToPx(height, controller.getContext());
                    int offsetXPx = (int) AdUtils.dpToPx(offsetX, controller.getContext());
                    int offsetYPx = (int) AdUtils.dpToPx(offsetY, controller.getContext());
                    int left = controller.getCurrentMraidWebView().getLeft() + offsetXPx;
                    int top = controller.getCurrentMraidWebView().getTop() + offsetYPx;
                    // The area starts at the current web view's left and top plus the offsets.
                    // Example: with the view at left 0, top 100, offsets of 20 and 40 px and a
                    // size of 600 by 500 px, the Rect runs from (20,140) to (620,640).
                    Rect rect = new Rect(left, top, widthPx + left, heightPx + top);
                    // When offscreen placement is not allowed, an area wider or taller than the
                    // root view rectangle is dropped with no error, and a smaller one is slid
                    // inside it. Example: root (0,0)-(1080,1920) with width 600 at left 700 gives
                    // left = max(0, min(700, 480)) = 480.
                    if (!allowOffscreen) {
                        Rect screenRect = controller.getCurrentMraidWebView().getScreenMetrics().rootViewRect;
                        if (rect.width() > screenRect.width() || rect.height() > screenRect.height()) {
                            return;
                        }
                        rect.offsetTo(Math.max(screenRect.left, Math.min(rect.left, screenRect.right - rect.width())), Math.max(screenRect.top, Math.min(rect.top, screenRect.bottom - rect.height())));
                    }
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(rect.width(), rect.height());
                    layoutParams.leftMargin = rect.left;
                    layoutParams.topMargin = rect.top;
                    int currentState = controller.state;
                    // From default state, the web view moves into the close-button container,
                    // which is attached to the root view at the computed size and margins. From
                    // resized state, the already attached container only gets the new layout.
                    if (currentState == 2) {
                        controller.removeView(controller.defaultWebView);
                        controller.setVisibility(4);
                        controller.closeButton.addView(controller.defaultWebView, 1, new FrameLayout.LayoutParams(-1, -1));
                        controller.getAdRootView().addView(controller.closeButton, layoutParams);
                    } else if (currentState == 5) {
                        controller.closeButton.setLayoutParams(layoutParams);
                    }
                    CloseButtonView closeButtonView = controller.closeButton;
                    Rect bounds = controller.getCurrentMraidWebView().getScreenMetrics().rootViewRect;
                    // Shift the close button by how far the resized area lies outside the screen
                    Rect requested = new Rect(rect);
                    // intersect clips rect to the root bounds, so each overflow is how far that
                    // edge was pulled in; with no overlap, intersect leaves rect unchanged and all
                    // four are 0. Example: requested left -50 against bounds left 0 gives
                    // leftOverflow 50.
                    rect.intersect(bounds);
                    int leftOverflow = Math.abs(requested.left - rect.left);
                    int topOverflow = Math.abs(requested.top - rect.top);
                    int rightOverflow = Math.abs(requested.right - rect.right);
                    int bottomOverflow = Math.abs(requested.bottom - rect.bottom);
                    // Layout params come from AdUtils.buildAlignmentParams for the requested
                    // corner, and their margins are set to the overflow on each side.
                    ViewGroup.MarginLayoutParams closeLayoutParams = AdUtils.buildAlignmentParams(closePosition);
                    closeLayoutParams.setMargins(leftOverflow, topOverflow, rightOverflow, bottomOverflow);
                    View closeView = closeButtonView.closeView;
                    closeView.setLayoutParams(closeLayoutParams);
                    closeView.setVisibility(0);
                    // The container moves to state 5, which the bridge names resized.
                    controller.setViewState(5, true);
                    MraidEventListener listener = controller.listener;
                    if (listener != null) {
                        listener.onResize();
                        return;
                    }
                    return;
                }
            }
            case 5: {
                boolean allowOrientationChange = getBoolean("allowOrientationChange");
                String forceOrientation = getString("forceOrientation");
                // "portrait" maps to 1 and "landscape" to 2. Anything else, including null or an
                // unknown word, maps to 3. equals is called on the literal, so a null value does
                // not throw.
                int orientation = "portrait".equals(forceOrientation) ? 1 : "landscape".equals(forceOrientation) ? 2 : 3;
                MraidContainerView controller = (MraidContainerView) ((MraidWebView) this.view).getController();
                // Settings are stored only when canApplyOrientation accepts the mode. They are
                // applied at once only while expanded (3) or for adType 2; otherwise only the
                // fields change.
                if (controller.canApplyOrientation(orientation)) {
                    controller.restoreOrientation = allowOrientationChange;
                    controller.orientationMode = orientation;
                    if (controller.state == 3 || controller.adType == 2) {
                        controller.updateOrientation();
                        return;
                    }
                    return;
                }
                return;
            }
            case 6: {
                String uri = getString("uri");
                MraidWebView mraidWebView = (MraidWebView) this.view;
                // Null or empty URIs are reported to the ad; otherwise the URL gets the same macro
                // replacement before it reaches ViewLock.storePicture.
                if (uri == null || uri.equals("")) {
                    mraidWebView.getMraidBridge().notifyErrorEvent("storePicture", "Image can't be stored with null or empty URL");
                    return;
                }
                MraidContainerView controller = (MraidContainerView) mraidWebView.getController();
                MNGRequestAdResponse adResponse = controller.adResponse;
                String imageUrl = AdUtils.replaceMacros(uri, adResponse.getAdId(), adResponse.getUrlClick(), adResponse.getRequestBuilder(), adResponse.getPublisherId());
                try {
                    controller.lock.storePicture(controller.getContext(), imageUrl, new MraidViewListener(controller));
                } catch (Exception unused) {
                    MraidWebView currentMraidWebView = controller.getCurrentMraidWebView();
                    if (currentMraidWebView != null) {
                        currentMraidWebView.getMraidBridge().notifyErrorEvent("storePicture", "Failed to store picture");
                    }
                }
                MraidEventListener listener = controller.listener;
                if (listener != null) {
                    listener.onClose();
                    return;
                }
                return;
            }
            default: {
                // Any other command type only updates the close button from shouldUseCustomClose.
                boolean useCustomClose = getBoolean("shouldUseCustomClose");
                MraidContainerView controller = (MraidContainerView) ((MraidWebView) this.view).getController();
                controller.closeButton.setVisibility(!useCustomClose);
                return;
            }
        }
    }
}
