/*
 * Continuation that holds a suspended buildStationRequest call on a MediaRequestBuilder and calls
 * it again when resumed. The owner, key and cache (a ChapterMetadata) slots are public and
 * mutable, and this class never assigns them.
 */
package data.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import playback.metadata.ChapterMetadata;

public final class ResolveContinuation extends ContinuationImpl {
    public MediaRequestBuilder owner;
    public String key;
    public ChapterMetadata cache;
    public Object result;
    public int stateBits;
    public final MediaRequestBuilder parent;

    public ResolveContinuation(MediaRequestBuilder parent, ContinuationImpl continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of stateBits is set; the lower bits stay.
        this.stateBits |= Integer.MIN_VALUE;
        // Resumption uses the final parent field, not owner.
        return this.parent.buildStationRequest(null, this);
    }
}
