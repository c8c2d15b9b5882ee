/*
 * Continuation that holds a suspended fetchPage call on a RemotePageSource and re-enters fetchPage
 * when resumed.
 */
package app.paging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsFetchContinuation extends ContinuationImpl {
    /**
     * This is a separate, assignable slot from the final source field, and this class never writes
     * to it.
     */
    public RemotePageSource owner;
    public Object result;
    public int stateBits;
    public final RemotePageSource source;

    public SettingsFetchContinuation(RemotePageSource source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        // Resumption always goes through source, never through owner.
        return this.source.fetchPage(null, this);
    }
}
