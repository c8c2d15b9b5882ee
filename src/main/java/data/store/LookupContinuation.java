/*
 * Continuation that holds a suspended buildTrackRequest call on a MediaRequestBuilder and
 * re-enters that method when resumed. The public owner, key and cache slots are never written
 * here; only result and stateBits change in this class.
 */
package data.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import playback.metadata.LiveRadioMetadata;

public final class LookupContinuation extends ContinuationImpl {
    public MediaRequestBuilder owner;
    public String key;
    public LiveRadioMetadata cache;
    public Object result;
    public int stateBits;
    public final MediaRequestBuilder parent;

    public LookupContinuation(MediaRequestBuilder parent, ContinuationImpl continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of stateBits is set, and the lower bits are kept.
        this.stateBits |= Integer.MIN_VALUE;
        // The call goes to the final parent, not to the assignable owner slot.
        return this.parent.buildTrackRequest(null, this);
    }
}
