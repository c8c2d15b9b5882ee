/*
 * One-shot pre-draw listener that counts down the PendingDrawState kept in its owner MraidTask's
 * payload. The listener that brings pendingCount to zero runs the stored DispatchRunnable once and
 * clears it.
 */
package com.soltebex.sdk.perf.mraid;

import drawstate.PendingDrawState;
import app.task.DispatchRunnable;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final MraidTask owner;
    public final View view;

    public PreDrawListener(final MraidTask owner, final View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        // Removed on the first pre-draw, so each instance decrements the shared count only once.
        view.getViewTreeObserver().removeOnPreDrawListener(this);

        final PendingDrawState payload = (PendingDrawState) owner.payload;
        payload.pendingCount = payload.pendingCount - 1;
        if (payload.pendingCount == 0) {
            final DispatchRunnable post = (DispatchRunnable) payload.pendingTask;
            if (post != null) {
                post.run();
                payload.pendingTask = null;
            }
        }
        // Returning true lets the current draw go ahead.
        return true;
    }
}
