/*
 * Runs one of two actions chosen by type when posted. Type 1 casts target to a StateHolder, checks
 * the thread, sets the enabled flag on the holder's builder, and notifies the builder's
 * StateListener only if the flag changed. Any other type treats target as a
 * CronetBidirectionalStream, updates its fields under the stream's lock, then calls the stream
 * callback's onStreamReady.
 */
package com.soltebex.sdk.perf.banner;

import app.dispatch2.BillingFlowParamsBuilder;
import app.guard.ThreadGuard;
import app.observer.StateListener;
import app.state.StateHolder;
import org.chromium.net.impl.CronetBidirectionalStream;

/**
 * The kinds of the banner's DispatchRunnable that copy library code (androidx.activity's
 * back-callback enabled flag, Cronet's bidirectional stream), moved out of the ad SDK's class and
 * left out of the build (build/excluded.txt).
 */
public final class DispatchRunnableLibraryKinds implements Runnable {
    public final int type;
    public final Object target;
    public final boolean enabled;

    /**
     * target must match the class that type's branch casts to, or run throws ClassCastException.
     */
    public DispatchRunnableLibraryKinds(int type, Object target, boolean enabled) {
        this.type = type;
        this.target = target;
        this.enabled = enabled;
    }
    @Override
    public final void run() {
        switch(type){
            case 1:
                StateHolder holder = (StateHolder) target;
                ThreadGuard.check();
                BillingFlowParamsBuilder builder = (BillingFlowParamsBuilder) holder.target;
                // The old value is compared before it is overwritten, so setting true when it is
                // already true notifies no one.
                boolean changed = builder.enabled != this.enabled;
                builder.enabled = this.enabled;
                if (changed) {
                    ((StateListener) builder.target).onStateChanged(this.enabled);
                }
                break;
            default:
                // stream ready: update the stream state under its lock, then notify the callback
                synchronized (((CronetBidirectionalStream) target).v) {
                    // When i() returns true, run changes no fields and skips the callback.
                    if (((CronetBidirectionalStream) target).i()) {
                        return;
                    }
                    ((CronetBidirectionalStream) target).z = enabled;
                    ((CronetBidirectionalStream) target).E = 2;
                    // F becomes 10 only when d(f) is false and the passed flag is true; otherwise
                    // it becomes 8.
                    if (!CronetBidirectionalStream.d(((CronetBidirectionalStream) target).f) && ((CronetBidirectionalStream) target).z) {
                        ((CronetBidirectionalStream) target).F = 10;
                    } else {
                        ((CronetBidirectionalStream) target).F = 8;
                    }
                }
                // The callback runs after the lock is released, and any exception it throws is
                // handed to b along with the stream.
                try {
                    ((CronetBidirectionalStream) target).c.onStreamReady((CronetBidirectionalStream) target);
                } catch (Exception exception) {
                    CronetBidirectionalStream.b(((CronetBidirectionalStream) target), exception);
                }
                break;
        }
    }
}
