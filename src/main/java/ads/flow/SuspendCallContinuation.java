/*
 * Suspended state for SessionRunner.runSession: resuming stores the result, flags label and calls
 * runSession again with this continuation.
 */
package ads.flow;

public final class SuspendCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SessionRunner owner;
    /**
     * Never set in this class; it stays null until runSession writes it.
     */
    public SessionRunner previous;
    public int label;
    public Object result;

    public SuspendCallContinuation(SessionRunner owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this call as a resumption of the suspended run.
        this.label |= Integer.MIN_VALUE;
        return owner.runSession(this);
    }
}
