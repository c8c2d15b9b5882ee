/*
 * Holds the suspended state of WidgetStore.fetchCurrentMediaInfo so the call can continue: result
 * takes the resumed value, label carries the resume flag, delegate keeps a WidgetStore across the
 * suspension, and source is the store that invokeSuspend calls back into.
 */
package app.norlato.update;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public WidgetStore delegate;
    public Object result;
    public int label;
    public final WidgetStore source;

    public DelegatingContinuation(WidgetStore widgetStore, ContinuationImpl continuation) {
        super(continuation);
        this.source = widgetStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.source.fetchCurrentMediaInfo(null, this);
    }
}
