/*
 * Holds the resume state of a MappingCollector's emit. When resumed it stores the result, sets the
 * sign bit of label to mark a resumption, and enters emit again with this continuation.
 */
package app.offline2;

import app.ads.request.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationB extends ContinuationImpl {
    public Object result;

    public int label;

    public final MappingCollector this$0;

    public EmitContinuationB(MappingCollector mappingCollector, Continuation completion) {
        super(completion);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
