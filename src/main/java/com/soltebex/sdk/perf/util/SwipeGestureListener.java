/*
 * Watches the horizontal movement inside one scroll gesture and counts right-then-left swipe
 * cycles. Each onScroll call moves swipeState between tracking right and tracking left, and the
 * fourth cycle switches tracking off.
 */
package com.soltebex.sdk.perf.util;

import enums.ColorUtils;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener
{
    public int swipeState;
    /**
     * Not assigned in this class, so at its default of 0 any movement past the anchor counts.
     */
    public float swipeThreshold;
    public int swipeCount;
    public float lastX;
    public float anchorX;
    public boolean leftSwiped;
    public boolean rightSwiped;

    // Counts left-right swipe cycles; state 4 stops tracking, state 5 marks a vertical scroll.
    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        if (swipeState == 4) {
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
        // Vertical drift of more than 50 pixels from the gesture start skips horizontal tracking
        // for this event.
        if (Math.abs(e1.getY() - e2.getY()) > 50) {
            swipeState = 5;
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
        // Case 1 anchors at the gesture's start and enters state 2 once the finger is to the right
        // of it.
        switch (SwipeStateSwitchMap.ordinals[ColorUtils.indexOf(swipeState)]) {
            case 1:
                anchorX = e1.getX();
                if (e2.getX() > anchorX) {
                    swipeState = 2;
                    break;
                }
                break;
            // Needs swipeThreshold of rightward travel from the anchor before a turn counts; then
            // the first x below lastX switches to state 3 and re-anchors there. Example with
            // threshold 100 and anchor 0: passing 100 sets rightSwiped, and dropping from 120 to
            // 115 gives state 3 with anchor 115.
            case 2:
                float f = e2.getX();
                if (!rightSwiped) {
                    if (!(f >= anchorX + swipeThreshold)) {
                        break;
                    }
                    leftSwiped = false;
                    rightSwiped = true;
                }
                if (f < lastX) {
                    swipeState = 3;
                    anchorX = f;
                }
                break;
            // Continuing that example, reaching x 15 or less sets leftSwiped and counts one cycle;
            // the fourth cycle sets state 4, and moving right again returns to state 2.
            case 3:
                float f2 = e2.getX();
                if (!leftSwiped) {
                    if (!(f2 <= anchorX - swipeThreshold)) {
                        break;
                    }
                    rightSwiped = false;
                    leftSwiped = true;
                    ++swipeCount;
                    if (swipeCount >= 4) {
                        swipeState = 4;
                    }
                }
                if (f2 > lastX) {
                    swipeState = 2;
                    anchorX = f2;
                }
                break;
        }
        // The early returns for states 4 and 5 skip this update, so lastX follows only tracked
        // moves.
        this.lastX = e2.getX();
        return super.onScroll(e1, e2, distanceX, distanceY);
    }
}
