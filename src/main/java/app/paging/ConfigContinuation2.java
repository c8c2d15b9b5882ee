/*
 * Continuation that holds a suspended load call on a PagingLoadSource and calls load again when
 * resumed.
 */
package app.paging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation2 extends ContinuationImpl {
    public Object owner;
    public Object result;
    public int stateBits;
    public final PagingLoadSource source;

    public ConfigContinuation2(PagingLoadSource source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits of stateBits; the resumed value has
        // already been stored in result.
        this.stateBits |= Integer.MIN_VALUE;
        // The first argument is passed as null, and this continuation is the second.
        return this.source.load(null, this);
    }
}
