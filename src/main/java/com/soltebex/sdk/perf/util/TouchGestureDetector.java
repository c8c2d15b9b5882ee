/*
 * A GestureDetector for an ad web view whose swipe listener is tuned to the view's width at
 * creation, with long-press detection turned off.
 */
package com.soltebex.sdk.perf.util;

import android.content.Context;
import android.view.GestureDetector;

import com.soltebex.sdk.perf.base.BaseAdWebView;

public final class TouchGestureDetector extends GestureDetector {

    public final BaseAdWebView view;
    public BaseAdWebView overlayView;
    public final SwipeGestureListener gestureListener;

    public TouchGestureDetector(Context context, BaseAdWebView view) {
        this(context, view, createGestureListener(view));
    }

    /**
     * Receiving the listener as an argument lets one instance go both to super and into the field,
     * since super must be called first.
     */
    private TouchGestureDetector(Context context, BaseAdWebView view, SwipeGestureListener gestureListener) {
        super(context, gestureListener);
        this.gestureListener = gestureListener;
        this.view = view;
        this.setIsLongpressEnabled(false);
    }

    /**
     * A view not yet laid out has width 0 and keeps the default of 100; e.g. width 240 gives 80,
     * while width 600 stays at 100.
     */
    private static SwipeGestureListener createGestureListener(BaseAdWebView view) {
        final SwipeGestureListener swipe = new SwipeGestureListener();
        swipe.swipeThreshold = 100.0F;
        swipe.swipeState = 1;
        if (view.getWidth() > 0) {
            // a third of the view width, capped at 100
            swipe.swipeThreshold = Math.min(100, ((float) view.getWidth()) / 3);
        }

        return swipe;
    }

}
