/*
 * An Executor whose kind selects where a runnable goes. Kinds 0, 2 and 3 use
 * HandlerUtils.runOnHandler with the handler of a LooperHandlerFuture, ControllerHost or
 * SessionImpl. Kind 1 uses RunnablePoster.post, kind 4 runs it from a Choreographer callback on
 * the next frame, and any other kind posts it to a plain Handler. The target must have the type
 * its kind casts to.
 */
package app.dispatch5;

import android.os.Handler;
import android.view.Choreographer;

import app.frame.RunnableFrameCallback;
import app.runner.HandlerUtils;

import java.util.concurrent.Executor;

public final class TargetExecutor implements Executor {

    public final int kind;

    public final Object target;

    public TargetExecutor(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                HandlerUtils.runOnHandler(((LooperHandlerFuture) target).handler, runnable);
                return;
            case 1:
                RunnablePoster.post((RunnablePoster) target, runnable);
                return;
            case 2:
                HandlerUtils.runOnHandler(((ControllerHost) target).handler, runnable);
                return;
            case 3:
                HandlerUtils.runOnHandler(((SessionImpl) target).handler, runnable);
                return;
            case 4:
                ((Choreographer) target).postFrameCallback(new RunnableFrameCallback(runnable, 0));
                return;
            default:
                ((Handler) target).post(runnable);
                return;
        }
    }
}
