/*
 * Saved state for a suspended IndicatorAwaiter.awaitIndicator call. result holds the value the
 * call resumes with and label holds its progress flags. invokeSuspend re-enters awaitIndicator
 * with a null first argument and this continuation.
 */
package app.ui.tabs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndicatorContinuation extends ContinuationImpl {
    public IndicatorAwaiter helper;
    public final IndicatorAwaiter owner;
    public Object result;
    public int label;

    public IndicatorContinuation(IndicatorAwaiter owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitIndicator(null, this);
    }
}
