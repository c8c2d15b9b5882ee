/*
 * Saved state for resuming SearchService.checkAndResolve. Resumption stores the result and sets
 * the sign bit of label. It then calls checkAndResolve with two null arguments and this object.
 */
package app.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
    public Object result;
    public final SearchService service;
    public int label;

    public ActionContinuation(SearchService service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.checkAndResolve(null, null, this);
    }
}
