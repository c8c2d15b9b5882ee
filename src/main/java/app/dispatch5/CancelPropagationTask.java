/*
 * Passes cancellation from one task on to another. run reads the target's current value once and,
 * only when it is a CancelledState, calls cancel(false) on the delegate, so a delegate that is
 * already running is not interrupted. run has an effect only after the target has been cancelled,
 * and calling it earlier does nothing. Both kind branches behave the same.
 */
package app.dispatch5;

import app.concurrent.AbstractTask;
import app.concurrent.CancelledState;
import app.concurrent.ListenableTask;
import app.concurrent.SettableTask;

import java.util.concurrent.Future;

/** Cancels the delegate once the target has been cancelled. */
public final class CancelPropagationTask implements Runnable {

    public final int kind;

    public final SettableTask target;

    public final ListenableTask delegate;

    public CancelPropagationTask(SettableTask target, ListenableTask delegate, int i) {
        this.kind = i;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AbstractTask target = this.target;
                Future delegate = this.delegate;
                if (target.value instanceof CancelledState) {
                    delegate.cancel(false);
                }
                return;
            }
            default: {
                AbstractTask target2 = this.target;
                Future delegate2 = this.delegate;
                if (target2.value instanceof CancelledState) {
                    delegate2.cancel(false);
                }
                return;
            }
        }
    }
}
