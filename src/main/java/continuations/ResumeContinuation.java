/*
 * Saved state for resuming MatchAudioLoader.supply. On resumption it keeps the result and sets the
 * sign bit of label. It then calls supply with a null first argument and itself as the
 * continuation.
 */
package continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public final MatchAudioLoader loader;
    public int label;

    public ResumeContinuation(MatchAudioLoader matchAudioLoader,
                              ContinuationImpl continuation) {
        super(continuation);
        this.loader = matchAudioLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.supply(null, this);
    }
}
