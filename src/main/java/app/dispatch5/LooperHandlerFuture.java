/*
 * An AbstractTask that owns a Handler on the given Looper. TargetExecutor kind 0 posts runnables
 * through this handler.
 */
package app.dispatch5;

import android.os.Handler;
import android.os.Looper;

import app.concurrent.AbstractTask;

public final class LooperHandlerFuture extends AbstractTask {
    public PendingCall pendingTask;
    public boolean posted;
    public final Handler handler;

    public LooperHandlerFuture(Looper looper) {
        handler = new Handler(looper);
    }
}
