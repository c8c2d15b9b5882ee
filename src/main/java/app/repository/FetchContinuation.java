/*
 * Saved state for resuming ItemRepository.fetchItem. When resumed it stores the incoming result
 * and sets the sign bit of label. It then calls fetchItem again with three null arguments and this
 * object as the continuation, returning whatever fetchItem returns.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public final ItemRepository repository;
    public int label;
    public ItemRepository step;

    public FetchContinuation(ItemRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchItem(null, null, null, this);
    }
}
