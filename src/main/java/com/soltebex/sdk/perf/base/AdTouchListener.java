/*
 * Forwards touches on a BaseAdWebView to its TouchGestureDetector and resets swipe tracking when a
 * gesture ends or leaves the view. It also marks the web view as touched. It always returns false,
 * so the web view still handles every event itself.
 */
package com.soltebex.sdk.perf.base;

import android.view.MotionEvent;
import android.view.View;

import com.soltebex.sdk.perf.util.SwipeGestureListener;
import com.soltebex.sdk.perf.util.TouchGestureDetector;

public final class AdTouchListener implements View.OnTouchListener {

    public final BaseAdWebView owner;

    public AdTouchListener(BaseAdWebView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        final TouchGestureDetector touchHandler = owner.touchHandler;
        final SwipeGestureListener gestureListener = touchHandler.gestureListener;

        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchHandler.onTouchEvent(motionEvent);
        } else if (action == MotionEvent.ACTION_UP) {
            if (touchHandler.overlayView != null) {
                touchHandler.overlayView.dismissed = true;
            }
            gestureListener.swipeCount = 0;
            gestureListener.swipeState = 1;
        } else if (action == MotionEvent.ACTION_MOVE) {
            // keep tracking the gesture only while the finger stays inside the target view
            final View targetView = touchHandler.view;
            // Coordinates are relative to the touched view; for a 300x250 target, a move to x=310
            // falls outside and resets the swipe.
            if (targetView != null
                    && motionEvent.getX() >= 0.0F && motionEvent.getX() <= targetView.getWidth()
                    && motionEvent.getY() >= 0.0F && motionEvent.getY() <= targetView.getHeight()) {
                touchHandler.onTouchEvent(motionEvent);
            } else {
                gestureListener.swipeCount = 0;
                gestureListener.swipeState = 1;
            }
        }
        // Set for every event action, including cancel, not only for taps.
        owner.touched = true;

        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            if (!view.hasFocus()) {
                view.requestFocus();
            }
        }
        // Returning false leaves the event unconsumed, so the WebView's own touch handling still
        // runs.
        return false;
    }

}
