/*
 * Coroutine body, run in a CoroutineScope, that sets the owner's primary loading state to true and
 * then finishes without suspending, returning Unit.
 */
package app.state3;

import X7.a0_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class EnableFirstFlagLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final StateViewModel owner;

    public EnableFirstFlagLambda(StateViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value argument is ignored; each new instance shares the same owner.
        return new EnableFirstFlagLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EnableFirstFlagLambda) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object unused) {
        a0_2.C(unused);
        // This write has no suspension point, so every run completes in one step and never returns
        // COROUTINE_SUSPENDED.
        this.owner.getPrimaryLoading().setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
