package drawstate;

import android.view.View;

/**
 * A task to run once every view of a set has a size (MraidTask's last kind, PreDrawListener):
 * pendingCount views are still unsized.
 */
public final class PendingDrawState {
    public final View[] views;
    public int pendingCount;
    public Object pendingTask;

    public PendingDrawState(View[] views, Object pendingTask) {
        this.views = views;
        this.pendingCount = views.length;
        this.pendingTask = pendingTask;
    }
}
