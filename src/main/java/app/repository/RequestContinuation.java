/*
 * Saved state for resuming RemoteFetcher.fetch. On resumption it records the result and sets the
 * sign bit of label without clearing the lower bits. It then re-enters fetch, passing itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public Object result;
    public final RemoteFetcher fetcher;
    public int label;

    public RequestContinuation(RemoteFetcher remoteFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = remoteFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetch(this);
    }
}
