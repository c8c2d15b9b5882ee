/*
 * Holds the suspended state of a call to the collector's emit: it keeps the resumed value and a
 * label, then re-enters emit with itself so the call continues from that state.
 */
package app.network.state;

import app.flow2.FlowTransformCollector;

import continuations.Continuation2;

import suspension.ContinuationHandle;

public final class FlowEmitContinuation extends Continuation2
{
    public Object result;
    public int label;
    public final FlowTransformCollector collector;

    public FlowEmitContinuation(FlowTransformCollector collector, ContinuationHandle continuation)
    {
        super(continuation);
        this.collector = collector;
    }


    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // The sign bit of label is set before emit is re-entered; emit gets null and this object,
        // so it reads what it needs from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
