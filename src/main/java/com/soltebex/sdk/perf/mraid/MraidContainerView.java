/*
 * Hosts MRAID web views in a FrameLayout and tracks their lifecycle with the integer field state,
 * which collapse changes through setViewState so the current web view's bridge gets the same
 * value. The constructors call initialize, which registers a configuration-change receiver, builds
 * the lock and close button, and posts an MraidTask to the main looper. release undoes that
 * registration, drops the lock owner and destroys both web views. collapse either moves the ad out
 * of the close-button overlay back into this container or hides the container, depending on state.
 * Orientation requests pass through canApplyOrientation and applyOrientation, which keep the
 * activity's earlier requested orientation so restoreOrientation can put it back.
 */
package com.soltebex.sdk.perf.mraid;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.util.AdUtils;
import com.soltebex.sdk.perf.util.LandingType;
import com.soltebex.sdk.perf.view.CloseButtonView;
import com.soltebex.sdk.perf.viewability.ViewabilityObserver;

import adhost.AdViewabilityHost;
import app.ui.util.UiUtils;
import app.handler.ActionHandler;

/**
 * Hosts the MRAID ad web views.
 */
public final class MraidContainerView extends FrameLayout implements MraidListener, MraidController {
    /**
     * Registered in initialize for configuration-change broadcasts; its context field also marks
     * the registration, so release unregisters only while it is non-null and then clears it.
     */
    public final OrientationReceiver configReceiver = new OrientationReceiver(this);
    public final MNGRequestAdResponse adResponse;
    public final ViewabilityObserver viewabilityObserver;
    public final MraidEventListener listener;
    /**
     * Set by the caller in the first constructor and fixed to 1 in the second; collapse restores
     * orientation whenever this is 2, in any state it handles.
     */
    public final int adType;
    /**
     * getCurrentMraidWebView returns this unless the expanded web view exists and has its expanded
     * flag set; collapse does nothing while this is null.
     */
    public MraidWebView defaultWebView;

    public CloseButtonView closeButton;
    public ViewLock lock;
    public MraidWebView expandedWebView;
    /**
     * Starts at 4 and becomes 1 in initialize when an ad response is present; collapse ignores 1
     * and 4 and acts on 2, 3 and 5.
     */
    public int state = 4;
    public final String tag = MraidContainerView.class.getSimpleName();
    /**
     * While true and orientationMode is 3, updateOrientation restores the saved orientation
     * instead of locking the one the screen shows now.
     */
    public boolean restoreOrientation = true;
    public Boolean isVpaid = false;
    /**
     * The activity's requested orientation from before the first applyOrientation call; null means
     * there is nothing to restore.
     */
    public Integer savedOrientation;
    /**
     * Mode 3 passes canApplyOrientation without any check; any other mode is turned into an
     * ActivityInfo orientation by MraidUtilsKt.mapPosition.
     */
    public int orientationMode = 3;
    /**
     * Cache for getAdRootView; a null result is stored as well, so the lookup runs again on the
     * next call.
     */
    public FrameLayout adRootLayout;

    public MraidContainerView(
            final Context context,
            final MNGRequestAdResponse adResponse,
            final ViewabilityObserver viewabilityObserver,
            final MraidEventListener eventListener,
            final int adType
    ) {
        super(context);
        this.viewabilityObserver = viewabilityObserver;
        this.listener = eventListener;
        this.adResponse = adResponse;
        this.adType = adType;
        // Must come after the field assignments, because initialize reads adResponse and listener.
        initialize(context);
    }

    /**
     * Takes AdViewabilityHost and ActionHandler in place of the observer and listener, and always
     * uses adType 1 with isVpaid set.
     */
    public MraidContainerView(final Context context, final MNGRequestAdResponse adResponse,
                              final AdViewabilityHost viewabilityObserver, final ActionHandler eventListener) {
        super(context);
        this.viewabilityObserver = viewabilityObserver;
        this.listener = eventListener;
        this.adResponse = adResponse;
        this.adType = 1;
        isVpaid = true;
        initialize(context);
    }

    /**
     * Returns early when canApplyOrientation rejects the current mode. Only the first call after a
     * restore saves the activity's requested orientation, so repeated calls keep the value from
     * before the ad. The context must be an Activity here, since it is cast without a check.
     */
    public final void applyOrientation(final int screenOrientation) {
        if (!canApplyOrientation(orientationMode)) {
            return;
        }

        final Activity activity = (Activity) getContext();
        if (savedOrientation == null) {
            savedOrientation = activity.getRequestedOrientation();
        }

        activity.setRequestedOrientation(screenOrientation);
    }

    /**
     * With no web view only the field changes; with call true the chosen web view also gets
     * runTask(null) after its bridge is updated.
     */
    public final void setViewState(final int viewState, final boolean call) {
        state = viewState;
        final MraidWebView currentMraidWebView = getCurrentMraidWebView();
        if (currentMraidWebView != null) {
            currentMraidWebView.getMraidBridge().setState(state);
            if (call) {
                currentMraidWebView.runTask(null);
            }
        }
    }

    /**
     * Logs nothing unless UiUtils.debugMode is set; an ad id abc and message x give "AdId: abc,
     * x".
     */
    public final void logDebug(String msg) {
        if (!UiUtils.debugMode) {
            return;
        }

        final StringBuilder builder = new StringBuilder();

        builder.append("AdId: ");
        builder.append(adResponse.getAdId());
        builder.append(", ");
        builder.append(msg);

        Log.d(tag, builder.toString());
    }

    /**
     * The host activity's manifest entry decides every mode except 3. A fixed screenOrientation
     * must equal the mode's mapped orientation; an unspecified one requires configChanges to cover
     * both orientation and screen size. A non-Activity context or a failed lookup gives false.
     */
    public final boolean canApplyOrientation(final int currentMode) {
        if (currentMode == 3) {
            return true;
        }
        if (!(getContext() instanceof Activity)) {
            return false;
        }

        final Activity activity = (Activity) getContext();
        final ActivityInfo activityInfo;
        try {
            final PackageManager pm = activity.getPackageManager();
            final ComponentName componentName = new ComponentName(activity, activity.getClass());
            activityInfo = pm.getActivityInfo(componentName, 0);
        } catch (Exception ex) {
            return false;
        }

        final int fixedOrientation = activityInfo.screenOrientation;
        if (fixedOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            return fixedOrientation == MraidUtilsKt.mapPosition(currentMode);
        }

        // Triggers AdUtils class initialization.
        final boolean debugEnabled = AdUtils.debugEnabled;
        // Declaring both changes tells Android that the activity handles rotation itself instead
        // of being recreated.
        final int neededConfigChanges =
                ActivityInfo.CONFIG_ORIENTATION | ActivityInfo.CONFIG_SCREEN_SIZE;

        // Both bits must be set; configChanges that declares only orientation fails the mask
        // comparison.
        return (activityInfo.configChanges & neededConfigChanges) == neededConfigChanges;
    }

    /**
     * With no ad response it only reports "No Ad Response" through onError2 and leaves state at 4.
     */
    public final void initialize(final Context context) {
        final MNGRequestAdResponse adResponse = this.adResponse;
        if (adResponse != null) {
            state = 1;

            // The receiver keeps its own context reference so release can unregister it from that
            // same context.
            configReceiver.context = getContext();
            if (configReceiver.context != null) {
                configReceiver.context.registerReceiver(
                        configReceiver,
                        new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED)
                );
            }

            lock = new ViewLock();

            closeButton = new CloseButtonView(getContext(), adResponse.getCloseImageUrl(), adResponse.getClosePosition(), false);
            // Taps on the close button reach this container through MraidViewListener.
            closeButton.setOnCloseListener(new MraidViewListener(this));

            final Handler handler = new Handler(context.getMainLooper());
            // Posted to the main looper, so the task runs as a later message and not inside the
            // constructor.
            handler.post(new MraidTask(this, 0));
        } else {
            if (listener != null) {
                listener.onError2("No Ad Response");
            }
        }
    }

    /**
     * A missing default web view and states 1 and 4 are no-ops. State 3, or adType 2 in any other
     * state, restores orientation first. From 5 or 3 the expanded web view is destroyed, or else
     * the default one moves back here; then the container is shown and state becomes 2. From 2 the
     * container is hidden, state becomes 4 and onReady fires.
     */
    public final void collapse() {
        if (defaultWebView == null) {
            return;
        }

        if (state == 1 || state == 4) {
        } else {
            if (state == 3 || adType == 2) {
                restoreOrientation();
            }

            if (state == 5 || state == 3) {
                // A second web view that is marked expanded is thrown away, since the default web
                // view never left this container.
                if (expandedWebView != null && expandedWebView.expanded) {
                    closeButton.removeView(expandedWebView);
                    expandedWebView.getMraidBridge().listener = null;
                    expandedWebView.destroy();
                    expandedWebView = null;
                } else {
                    closeButton.removeView(defaultWebView);
                    // Re-added with MATCH_PARENT on both axes so the default web view fills this
                    // container again.
                    addView(
                            defaultWebView,
                            new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            )
                    );
                }

                setVisibility(VISIBLE);
                getAdRootView().removeView(closeButton);
                // The current web view is now the default one, so it gets the new state and the
                // runTask call.
                setViewState(2, true);
            } else if (state == 2) {
                setVisibility(INVISIBLE);
                setViewState(4, true);
                if (listener != null) {
                    listener.onReady();
                }
            }
        }
    }

    /**
     * Mode 3 with restoreOrientation set restores the saved value; mode 3 without it locks the
     * orientation shown now; any other mode applies its mapped orientation. Every path still goes
     * through canApplyOrientation inside applyOrientation.
     */
    public final void updateOrientation() {
        if (orientationMode == 3) {
            if (restoreOrientation) {
                restoreOrientation();
            } else {
                if (!(getContext() instanceof Activity)) {
                    return;
                }

                final Activity activity = (Activity) this.getContext();
                // Triggers AdUtils class initialization.
                final boolean debugEnabled = AdUtils.debugEnabled;
                final WindowManager windowManager = activity.getWindowManager();
                final Display display = windowManager.getDefaultDisplay();
                final int rotation = display.getRotation();

                final Configuration config = activity.getResources().getConfiguration();

                // The configuration orientation and the display rotation together pick the normal
                // or reverse constant: landscape at ROTATION_270 gives REVERSE_LANDSCAPE, portrait
                // at ROTATION_90 gives REVERSE_PORTRAIT, and an undefined orientation gives
                // REVERSE_PORTRAIT.
                final int currentOrientation;
                if (Configuration.ORIENTATION_PORTRAIT == config.orientation) {
                    if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270) {
                        currentOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    } else {
                        currentOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    }
                } else if (Configuration.ORIENTATION_LANDSCAPE == config.orientation) {
                    if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                        currentOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    } else {
                        currentOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    }
                } else {
                    currentOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                }

                applyOrientation(currentOrientation);
            }
        } else {
            final int screenOrientation = MraidUtilsKt.mapPosition(orientationMode);
            applyOrientation(screenOrientation);
        }
    }

    /**
     * @return Activity content view or the rootView if the context is not an Activity.
     */
    public ViewGroup getAdRootView() {
        if (adRootLayout != null) {
            return adRootLayout;
        }

        final View rootView;
        MraidContainerView mraidContainerView;
        mraidContainerView = this;

        // A non-Activity context uses this view's root, which is the view itself while it is
        // detached.
        if (mraidContainerView.getContext() instanceof Activity) {
            rootView = ((Activity) this.getContext())
                    .getWindow()
                    .getDecorView();
        } else {
            rootView = mraidContainerView.getRootView();
        }

        final FrameLayout frameLayout;
        // The root is used directly if it is a FrameLayout; otherwise its android.R.id.content
        // child is tried, and anything else gives null.
        if (rootView instanceof FrameLayout) {
            frameLayout = (FrameLayout) rootView;
        } else if (rootView != null) {
            final View content = rootView.findViewById(android.R.id.content);
            if (content instanceof FrameLayout) {
                frameLayout = (FrameLayout) content;
            } else {
                frameLayout = null;
            }
        } else {
            frameLayout = null;
        }

        adRootLayout = frameLayout;
        return adRootLayout;
    }

    public MraidWebView getCurrentMraidWebView() {
        return expandedWebView != null && expandedWebView.expanded ? expandedWebView : defaultWebView;
    }

    /**
     * @return The distance between an AdView and a Window border in pixels.
     */
    public int[] getNeededMargin() {
        // Slots are left, top, right, bottom, and all stay 0 unless the root view starts at screen
        // y 0.
        final int[] paddingWindow = {0, 0, 0, 0};

        final ViewGroup adRoot = getAdRootView();
        final int[] thisLocationInWindow = new int[2];

        if (adRoot != null) {
            adRoot.getLocationOnScreen(thisLocationInWindow);
            // Example: a 1080x2340 root with visible frame (0, 80, 1080, 2200) gives {0, 80, 0,
            // 140}.
            if (thisLocationInWindow[1] == 0) {
                final Rect rect = new Rect();
                adRoot.getWindowVisibleDisplayFrame(rect);

                paddingWindow[0] = (int) (rect.left);
                paddingWindow[1] = (int) (rect.top);
                paddingWindow[2] = adRoot.getWidth() - (int) (rect.right);
                paddingWindow[3] = adRoot.getHeight() - (int) (rect.bottom);
            }
        }

        return paddingWindow;
    }

    /**
     * Fills the URL's macros from the ad id, click URL, request builder and publisher id, and
     * opens a non-empty result externally; onClose fires even when nothing was opened.
     */
    public final void openUrl(final String uri) {
        final String url = AdUtils.replaceMacros(
                uri, adResponse.getAdId(), adResponse.getUrlClick(),
                adResponse.getRequestBuilder(), adResponse.getPublisherId()
        );
        if (url != null && !url.isEmpty()) {
            AdUtils.openUrl(url, LandingType.EXTERNAL, getContext());
        }
        if (listener != null) {
            listener.onClose();
        }
    }

    /**
     * Claims the view back. Destroys the webviews refs etc.
     */
    public final void release() {
        // If unregisterReceiver throws, the context is not cleared.
        try {
            if (configReceiver.context != null) {
                configReceiver.context.unregisterReceiver(configReceiver);
                configReceiver.context = null;
            }
        } catch (IllegalArgumentException ex) {
            // The receiver was not registered.
        }
        if (closeButton != null && closeButton.getParent() != null && closeButton.getParent() instanceof ViewGroup) {
            ((ViewGroup) closeButton.getParent()).removeView(closeButton);
        }

        // owner is cleared while holding the lock's monitor, so any thread that synchronizes on
        // the lock sees the change; the field is dropped afterwards.
        if (lock != null) {
            synchronized (lock) {
                lock.owner = null;
            }
            lock = null;
        }

        // Each bridge's listener is cleared before its web view is destroyed, and the same order
        // is used for both views.
        if (defaultWebView != null) {
            defaultWebView.getMraidBridge().listener = null;
            defaultWebView.destroy();
            defaultWebView = null;
        }
        if (expandedWebView != null) {
            expandedWebView.getMraidBridge().listener = null;
            expandedWebView.destroy();
            expandedWebView = null;
        }
        // Detaching this container from its parent is the last step.
        if (this.getParent() != null && this.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.getParent()).removeView(this);
        }
    }

    /**
     * Acts only when a value was saved and the context is an Activity, but always clears the saved
     * value so the next applyOrientation records the orientation again.
     */
    public final void restoreOrientation() {
        if (savedOrientation != null && getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(savedOrientation);
        }
        savedOrientation = null;
    }
}
