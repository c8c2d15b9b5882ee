/*
 * Resume state for MetadataCollector.emit. Besides result and label, it has slots for a collector
 * and two values, none of which are set here. Resuming stores the result, sets label's sign bit,
 * and enters emit again with this continuation.
 */
package app.offline2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateEmitContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public Object other;

    public final MetadataCollector owner;

    public Object value;

    public FlowCollector collector;

    public StateEmitContinuation(MetadataCollector metadataCollector, Continuation completion) {
        super(completion);
        this.owner = metadataCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
