/*
 * Saved state for a suspended collector.emit call: on resume, invokeSuspend records the result,
 * flags label and re-enters emit with a null value and this continuation.
 */
package ads.flow;

public final class EmitterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final B5.c_2 collector;

    public EmitterContinuation(B5.c_2 collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this call as a resumption of the suspended emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
