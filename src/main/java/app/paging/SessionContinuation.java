/*
 * Continuation that holds a suspended fetchDetails call on a DetailSource and calls fetchDetails
 * again when resumed.
 */
package app.paging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final DetailSource owner;

    public SessionContinuation(DetailSource owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of stateBits is set; the lower bits are kept.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchDetails(null, this);
    }
}
