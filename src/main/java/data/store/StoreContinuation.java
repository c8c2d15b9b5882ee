/*
 * Continuation that holds a suspended buildPlaybackRequest call on a MediaRequestBuilder and
 * re-enters it when resumed. The owner, key and value slots are public and are not assigned in
 * this class.
 */
package data.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public MediaRequestBuilder owner;
    public String key;
    public String value;
    public Object result;
    public int stateBits;
    public final MediaRequestBuilder parent;

    public StoreContinuation(MediaRequestBuilder parent, ContinuationImpl continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of stateBits is set; the lower bits are kept.
        this.stateBits |= Integer.MIN_VALUE;
        // The call always goes through the final parent field.
        return this.parent.buildPlaybackRequest(null, this);
    }
}
