/*
 * Suspended state for SessionInitializer.initialize: resuming records the result, flags label and
 * calls initialize again with this continuation.
 */
package ads.flow;

import kotlinx.coroutines.sync.Mutex;

public final class MutexContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SessionInitializer owner;
    /**
     * Neither mutex nor previous is written in this class; both stay null until initialize sets
     * them.
     */
    public Mutex mutex;
    public SessionInitializer previous;
    public int label;
    public Object result;

    public MutexContinuation(SessionInitializer owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this call as a resumption of the suspended initialization.
        this.label |= Integer.MIN_VALUE;
        return owner.initialize(this);
    }
}
