/*
 * Acts as a two-argument suspend function over an ExportUserDataResponse that ignores its input
 * and completes at once with Unit. Each invocation creates a fresh instance, rethrows a failed
 * resume value, and then returns.
 */
package app.session;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.export.remote.ExportUserDataResponse;

import kotlin.ResultKt;

public final class EventSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EventSuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((EventSuspendLambda) create((ExportUserDataResponse) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    /**
     * arity is passed on to SuspendLambda. create always supplies 2, matching the Function2
     * interface this class implements.
     */
    public EventSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
